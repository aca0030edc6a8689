/*
 * Handles the No answer of SaveRecordDialogActivity's question, working through that activity's
 * manager, recordId and shouldBroadcast fields.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * No: the record, its row and its file are deleted, and nobody is told of a new record.
 */
final class DiscardRecordClickListener implements DialogInterface.OnClickListener {
    private SaveRecordDialogActivity activity;

    DiscardRecordClickListener(SaveRecordDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.manager.getRecordDao().deleteById(activity.recordId);
        // setVisible(true) is called on the DAO after the delete, before the activity closes.
        activity.manager.getRecordDao().setVisible(true);
        // Set before finish(), so the flag is already false when the activity closes.
        activity.shouldBroadcast = false;
        activity.finish();
    }
}
