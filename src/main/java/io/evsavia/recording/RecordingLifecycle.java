/*
 * Lifecycle that a service forwards to a recorder: initialize, then start commands, then release.
 */
package io.evsavia.recording;

import android.content.Intent;

public interface RecordingLifecycle {
    void initialize();

    int handleStartCommand(Intent intent, int startId);

    void release();
}
