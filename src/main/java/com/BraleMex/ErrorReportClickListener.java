/*
 * Click handler holding an ErrorActivity; each click passes that activity to AppUtils.reportError,
 * so the visible effect depends entirely on that helper.
 */
package com.BraleMex;

import android.view.View;

import com.ElmeRen.ads.AppUtils;

/**
 * Help button: shows the help dialog.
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
