/*
 * Sends the delete confirmation to the activity's playerController. A positive id is looked up in
 * the DAO and deleted as one record; otherwise the checked selection is deleted in bulk.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Yes in the delete dialog: deletes the record with the id, or the checked records when the id is
 * 0 or less.
 */
final class DeleteRecordsClickListener implements DialogInterface.OnClickListener {
    private int recordId;
    private MainActivity activity;

    DeleteRecordsClickListener(ActionDialogFragment fragment, int recordId, MainActivity activity) {
        this.recordId = recordId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The single record is fetched from the DAO before it is handed over for deletion. The
        // bulk path passes false to deleteSelected.
        if (recordId > 0)
            activity.playerController.deleteRecord(activity.recordManager.getRecordDao().getRecord(recordId));
        else
            activity.playerController.deleteSelected(false);
    }
}
