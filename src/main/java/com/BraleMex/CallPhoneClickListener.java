/*
 * Finds a record either in the DAO by id or among the current tab's checked rows, then asks the
 * activity to dial that record's phone number. Nothing is dialed when neither source gives a
 * record.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.model.CallRecord;

/**
 * Yes in the call dialog: calls the phone of the record with the id, or of the first checked one
 * when the id is 0 or less.
 */
final class CallPhoneClickListener implements DialogInterface.OnClickListener {
    private int recordId;
    private MainActivity activity;

    CallPhoneClickListener(ActionDialogFragment fragment, int recordId, MainActivity activity) {
        this.recordId = recordId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An id above 0 selects one record in the DAO. Otherwise the current fragment's adapter
        // supplies the first checked row in list order.
        CallRecord record = recordId > 0
                ? activity.recordManager.getRecordDao().getRecord(recordId)
                : activity.getCurrentFragment().getRecordAdapter().getFirstChecked();
        // getFirstChecked returns null when no row is checked, and the check skips dialing in that
        // case.
        if (record != null)
            activity.callNumber(record.getPhoneNumber());
    }
}
