/*
 * Ties a BaseRecorder to an Android Service so an active recording runs as a foreground service.
 * When onStarted reports a successful start, the subclass's foreground notification is shown under
 * a fixed id. A start failure removes it and posts an error notification under a second id.
 * release stops the recording through the base class, then cancels the foreground notification if
 * it was shown. Subclasses build all notifications through the three abstract builders.
 */
package io.evsavia.recording;

import android.app.Service;
import android.content.Intent;

import com.ElmeRen.ads.AppUtils;

import io.evsavia.notifications.NotificationProvider;
import io.evsavia.recorder.base.RecorderException;

public abstract class ForegroundRecordingService extends BaseRecorder {
    private final Service service;
    private final int foregroundId;
    private boolean notificationShown;
    private final int completedNotificationId;

    public final Service getService() {
        return this.service;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // With no delay, shouldContinue is called only for its effects and its result is ignored;
        // handleStartCommand calls it again for a non-forced first start.
        if (this.getDelaySeconds() <= 0) {
            this.shouldContinue();
        }

    }

    @Override
    protected final void onStarted() {
        super.onStarted();
        this.service.startForeground(this.foregroundId, this.buildForegroundNotification().createNotification());
        this.notificationShown = true;
    }

    @Override
    public void release() {
        super.release();
        if (this.notificationShown) {
            AppUtils.getNotificationManager(this.service).cancel(this.foregroundId);
        }

    }

    @Override
    protected final void onRecordingFailed(RecorderException e) {
        super.onRecordingFailed(e);
        // stopForeground(true) also removes the foreground notification before the error
        // notification is posted.
        this.service.stopForeground(true);
        AppUtils.getNotificationManager(this.service).notify(this.completedNotificationId, this.buildErrorNotification(e).createNotification());
    }

    @Override
    protected final void onRecordingException(RecordingException e) {
        super.onRecordingException(e);
        this.service.stopForeground(true);
        AppUtils.getNotificationManager(this.service).notify(this.completedNotificationId, this.buildErrorNotification(e).createNotification());
    }

    public abstract NotificationProvider<?> buildForegroundNotification();

    public abstract NotificationProvider<?> buildErrorNotification(RecorderException e);

    public abstract NotificationProvider<?> buildErrorNotification(RecordingException e);

    public ForegroundRecordingService(Service service) {
        super(service.getApplicationContext());

        this.service = service;
        this.foregroundId = CodeConstants.getForegroundNotificationId();
        this.completedNotificationId = CodeConstants.getErrorNotificationId();
    }
}
