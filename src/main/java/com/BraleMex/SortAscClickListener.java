/*
 * Reads the field index that SortOrderClickListener left in fragment.sortChoice, saves it through
 * the fragment together with ASC, and then reloads the lists.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Saves the chosen sort field with the order ASC and reloads the records in that order.
 */
final class SortAscClickListener implements DialogInterface.OnClickListener {
    private ActionDialogFragment fragment;
    private MainActivity activity;

    SortAscClickListener(ActionDialogFragment fragment, MainActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveSortOrder(activity.context, fragment.sortChoice, "ASC");
        // The reload runs after the save, so it follows the order that was just stored.
        activity.reloadRecords(false);
    }
}
