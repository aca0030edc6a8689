package com.BraleMex;

import android.view.View;

/**
 * Forwards the retry button click to the error activity.
 */
final class ErrorRetryClickListener implements View.OnClickListener {

    private ErrorActivity activity;

    ErrorRetryClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        ErrorActivity.sendReport(activity);
    }
}
