/*
 * Mirror of the ascending button: saves the field index held in fragment.sortChoice together with
 * DESC, and then reloads the lists.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Saves the chosen sort field with the order DESC and reloads the records in that order.
 */
final class SortDescClickListener implements DialogInterface.OnClickListener {
    private ActionDialogFragment fragment;
    private MainActivity activity;

    SortDescClickListener(ActionDialogFragment fragment, MainActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveSortOrder(activity.context, fragment.sortChoice, "DESC");
        // The reload runs only after saveSortOrder has returned.
        activity.reloadRecords(false);
    }
}
