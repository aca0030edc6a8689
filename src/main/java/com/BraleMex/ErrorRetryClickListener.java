/*
 * Click handler holding an ErrorActivity; each click hands it to the static
 * ErrorActivity.sendReport, which keeps the report logic in the activity.
 */
package com.BraleMex;

import android.view.View;

/**
 * Send button: mails the error activity's report.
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
