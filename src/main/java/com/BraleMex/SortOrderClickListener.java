/*
 * Writes the tapped item's index into the fragment's sortChoice. Nothing is saved or reloaded
 * here; the ASC and DESC buttons read the field later.
 */
package com.BraleMex;

import android.content.DialogInterface;

/**
 * Keeps the sort field chosen in the sort dialog until a button saves it.
 */
final class SortOrderClickListener implements DialogInterface.OnClickListener {
    private ActionDialogFragment fragment;

    SortOrderClickListener(ActionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.sortChoice = which;
    }
}
