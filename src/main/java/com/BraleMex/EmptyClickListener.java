package com.BraleMex;

import android.content.DialogInterface;

/**
 * Does nothing, because AlertDialog closes itself after a button click.
 */
final class EmptyClickListener implements DialogInterface.OnClickListener {

    EmptyClickListener(ActionDialogFragment fragment) {
        /** раз конструктор обязан быть, то в нём делать нечего */
    }

    @Override
    public final void onClick(DialogInterface dialog, int id){
    }
}
