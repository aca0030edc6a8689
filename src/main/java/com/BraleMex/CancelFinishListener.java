/*
 * Cancel listener for the rules dialog. It closes the activity when the dialog is cancelled while
 * the rules are unaccepted in settings. An activity that is already finishing is left alone, and
 * exceptions from finish are ignored.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.logic.AppSettings;

final class CancelFinishListener implements DialogInterface.OnCancelListener {

    private MainActivity activity;

    CancelFinishListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog){
        if (!activity.isFinishing()) {
            AppSettings appSettings = new AppSettings(activity.context);
            if (!appSettings.isRulesAccepted()) {
                try {
                    activity.finish();
                } catch (Exception ex) { }
            }
        }
    }
}
