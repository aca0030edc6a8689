package com.BraleMex;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    DismissDialogListener(ActionDialogFragment fragment) {
        /** раз конструктор обязан быть, то в нём делать нечего */
    }

    @Override
    public final void onClick(DialogInterface dialog, int id){
        // Uses cancel() rather than dismiss(), so cancel listeners, including the fragment's
        // onCancel, also run.
        dialog.cancel();
    }
}
