/*
 * Stores the user's acceptance through a new AppSettings built on the activity's context, then
 * reloads the records, so acceptance is written before any list is rebuilt.
 */
package com.BraleMex;

import android.content.DialogInterface;

import com.BraleMex.logic.AppSettings;

/**
 * Accept in the rules dialog: stores the acceptance and loads the records.
 */
final class AcceptRulesClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    AcceptRulesClickListener(ActionDialogFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new AppSettings(activity.context).setRulesAccepted(true);
        // false is the same argument the sort buttons pass to reloadRecords.
        activity.reloadRecords(false);
    }
}
