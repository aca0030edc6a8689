/*
 * Finishes SaveRecordDialogActivity when the question is cancelled. It touches neither the DAO nor
 * shouldBroadcast, so the record stays and the flag keeps its value.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Cancelling the question keeps the record.
 */
final class KeepRecordOnCancelListener implements DialogInterface.OnCancelListener {
    private SaveRecordDialogActivity activity;

    KeepRecordOnCancelListener(SaveRecordDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
