/*
 * Builds the notification shown when recording fails. Tapping it starts ErrorActivity in a fresh
 * task and passes the error message and comment as extras. When a report exists, its path and text
 * are passed as well. The context and strings come from the BaseRecorder given at construction,
 * and each call builds a new Notification.
 */
package com.BraleMex.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.CallRecordFreeBlack.R;
import com.BraleMex.ErrorActivity;
import com.ElmeRen.util.ErrorReport;
import io.evsavia.recording.BaseRecorder;
import io.evsavia.notifications.NotificationProvider;

public final class ErrorNotification implements NotificationProvider<BaseRecorder> {

    private final BaseRecorder processing;
    private final String errorMessage;
    private final String comment;
    private final ErrorReport report;

    public ErrorNotification(BaseRecorder processing, String errorMessage, String comment, ErrorReport report) {
        this.processing = processing;
        this.errorMessage = errorMessage;
        this.comment = comment;
        this.report = report;
    }

    @Override
    public final Notification createNotification() {
        String title = this.processing.getContext().getString(R.string.title_notification_recording_error);
        String message = this.processing.getContext().getString(R.string.msg_notification_recording_error);

        Intent intent = new Intent(this.processing.getContext(), ErrorActivity.class);
        intent.putExtra("EXT_MESSAGE", this.errorMessage);
        intent.putExtra("EXT_COMMENT", this.comment);
        // With a null report, both report extras are left out, so the receiving activity sees them
        // as absent.
        if (this.report != null) {
            intent.putExtra("EXT_PATH_REPORT", this.report.getPath());
            intent.putExtra("EXT_TEXT_REPORT", this.report.getText());
        }
        // CLEAR_TASK together with NEW_TASK clears the task the activity starts in, so the error
        // screen stands alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT lets a later error reuse the same PendingIntent,
        // replacing its extras with the newest values.
        PendingIntent pIntent = PendingIntent.getActivity(this.processing.getContext(),0,intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.processing.getContext());
        builder.setAutoCancel(true)
               .setSmallIcon(R.drawable.ic_stat_notify_rec_error)
               .setContentTitle(title)
               .setContentText(message)
               .setContentIntent(pIntent);

        Notification result = builder.build();
        return result;
    }
}
