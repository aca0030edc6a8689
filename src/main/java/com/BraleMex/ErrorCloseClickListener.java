/*
 * Click handler tied to an ErrorActivity that finishes that activity whenever its view is clicked.
 */
package com.BraleMex;

import android.view.View;

final class ErrorCloseClickListener implements View.OnClickListener {

    private ErrorActivity activity;

    ErrorCloseClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
