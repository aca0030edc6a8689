/*
 * All its state is static and shared by every caller. previousMode links enableInCallRecording
 * with disableInCallRecording, and notifyingManager together with recordingCallback links
 * startRecordingIfPermitted with stopRecordingNotification. enable must come before disable for a
 * mode to be restored. The object from getInstance carries only startRecordingIfPermitted; the
 * other methods are static.
 */
package io.evsavia.recorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.util.Log;

import java.util.List;

/**
 * Switches the phone's audio mode to the in-call mode while a call is recorded and puts back the
 * mode that was there before. Around a WAV recorder's start it also listens, where Android offers
 * it (API 24), for the recording of that audio session to begin.
 */
public final class AudioModeHelper {
    private static final String TAG = "AudioModeHelper";
    private static final AudioModeHelper INSTANCE = new AudioModeHelper();

    // The mode before enableInCallRecording, or -1 while the mode is not switched.
    private static int previousMode = -1;
    private static AudioManager notifyingManager;
    private static AudioManager.AudioRecordingCallback recordingCallback;

    public static AudioModeHelper getInstance() {
        return INSTANCE;
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void enableInCallRecording(Context context) {
        AudioManager manager = audioManager(context);
        // Saving only when nothing is saved lets repeated enables keep the first mode: with NORMAL
        // in place, enabling twice still restores NORMAL, not IN_CALL.
        if (previousMode == -1)
            previousMode = manager.getMode();
        manager.setMode(AudioManager.MODE_IN_CALL);
    }

    public static void disableInCallRecording(Context context) {
        if (previousMode != -1) {
            audioManager(context).setMode(previousMode);
            // Resetting to -1 makes a second disable do nothing and lets the next enable save
            // afresh.
            previousMode = -1;
        }
    }

    /**
     * Without the RECORD_AUDIO permission, or below API 24, nothing is registered.
     */
    public void startRecordingIfPermitted(Context context, final int audioSessionId) {
        if (Build.VERSION.SDK_INT < 24
                || context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            return;
        // Any earlier callback is unregistered first, so at most one callback is held in these
        // statics.
        stopRecordingNotification();
        recordingCallback = new AudioManager.AudioRecordingCallback() {
            @Override
            public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                for (AudioRecordingConfiguration config : configs) {
                    // Every configuration change is checked, configurations of other sessions are
                    // ignored, and the same session may be logged more than once.
                    if (config.getClientAudioSessionId() == audioSessionId)
                        Log.i(TAG, "recording of audio session " + audioSessionId + " started");
                }
            }
        };
        notifyingManager = audioManager(context);
        notifyingManager.registerAudioRecordingCallback(recordingCallback, null);
    }

    public static void stopRecordingNotification() {
        if (recordingCallback != null) {
            // notifyingManager is set together with recordingCallback, so it is non-null whenever
            // this runs.
            notifyingManager.unregisterAudioRecordingCallback(recordingCallback);
            recordingCallback = null;
            notifyingManager = null;
        }
    }
}
