/*
 * Finishes SaveRecordDialogActivity on Yes without touching the DAO or shouldBroadcast, so the
 * activity closes with the flag unchanged.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Yes: the record is kept and the screen closes, telling the main screen about it.
 */
final class SaveRecordClickListener implements DialogInterface.OnClickListener {
    private SaveRecordDialogActivity activity;

    SaveRecordClickListener(SaveRecordDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
