package com.BraleMex;

import android.view.View;

import com.ElmeRen.ads.AppUtils;

/**
 * Sends an error report built from the error activity.
 */
final class ErrorReportClickListener implements View.OnClickListener {

    private ErrorActivity activity;

    ErrorReportClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        AppUtils.reportError(activity);
    }
}
