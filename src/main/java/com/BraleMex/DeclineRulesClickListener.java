/*
 * Finishes the activity it holds when decline is pressed. Nothing is written to AppSettings, so
 * acceptance stays unstored.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Decline in the rules dialog closes the app.
 */
final class DeclineRulesClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    DeclineRulesClickListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
