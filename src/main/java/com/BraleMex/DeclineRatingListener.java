/*
 * Handles the rating dialog's close button. It stores the rating as not accepted and cancels the
 * dialog, and unlike LaterRatingListener it records no postponement time.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.logic.AppSettings;

final class DeclineRatingListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    DeclineRatingListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        AppSettings appSettings = new AppSettings(activity.context);
        appSettings.setRatingAccepted(false);
        dialog.cancel();
    }
}
