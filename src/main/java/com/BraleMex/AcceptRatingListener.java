/*
 * Handles the rating dialog's accept button. It opens feedback through the activity, stores the
 * rating as accepted in settings, then cancels the dialog.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.logic.AppSettings;

final class AcceptRatingListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    AcceptRatingListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        activity.openFeedback();
        AppSettings appSettings = new AppSettings(activity.context);
        appSettings.setRatingAccepted(true);
        dialog.cancel();
    }
}
