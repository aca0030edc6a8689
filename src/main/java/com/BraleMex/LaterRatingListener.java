/*
 * Handles the rating dialog's later button. It marks the rating as not accepted and cancels the
 * dialog.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.logic.AppSettings;

final class LaterRatingListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    LaterRatingListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id){
        AppSettings appSettings = new AppSettings(activity.context);
        appSettings.setRatingAccepted(false);
        // Stores the current time, in milliseconds since the epoch, as the moment of postponement.
        appSettings.setRatingDateLater(System.currentTimeMillis());
        dialog.cancel();
    }
}
