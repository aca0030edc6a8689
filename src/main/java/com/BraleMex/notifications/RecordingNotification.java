/*
 * Builds the ongoing notification for an active recording, titled with the app name. The
 * BaseRecorder's context supplies the strings and the intent that opens MainActivity on tap.
 */
package com.BraleMex.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.CallRecordFreeBlack.R;
import com.BraleMex.MainActivity;
import io.evsavia.recording.BaseRecorder;
import io.evsavia.notifications.NotificationProvider;

public final class RecordingNotification implements NotificationProvider<BaseRecorder> {

    private final BaseRecorder processing;

    /**
     * Creates bar notification of an ongoing conversation recording.
     * @param InformRecording instance of {@link BaseRecorder}.
     */
    public RecordingNotification(BaseRecorder InformRecording) {
        super();
        this.processing = InformRecording;
    }

    @Override
    public final Notification createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.processing.getContext());
        String title = this.processing.getContext().getString(R.string.app_name);
        String message = this.processing.getContext().getString(R.string.msg_notification_conversation_recording);

        // An ongoing notification cannot be swiped away, so it stays until it is cancelled in
        // code.
        builder.setOngoing(true);
        // Auto-cancel still removes the notification when the user taps it.
        builder.setAutoCancel(true);

        Intent nonFullScreenIntent = new Intent(this.processing.getContext(), MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top of its task, instead of
        // stacking another instance.
        nonFullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT updates any matching existing PendingIntent
        // rather than creating another.
        PendingIntent pIntent = PendingIntent.getActivity(this.processing.getContext(),0,nonFullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setSmallIcon(R.drawable.ic_stat_notify_rec_ok)
               .setContentTitle(title)
               .setContentText(message)
               .setContentIntent(pIntent);

        Notification result = builder.build();
        return result;
    }

}
