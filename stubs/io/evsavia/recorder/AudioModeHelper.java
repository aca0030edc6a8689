// Stand-in for the device trick that switches a phone's audio mode so the other party can be recorded: no device here, so each call does nothing.
package io.evsavia.recorder;

import android.content.Context;

public final class AudioModeHelper {
    private static final AudioModeHelper INSTANCE = new AudioModeHelper();

    public static AudioModeHelper getInstance() {
        return INSTANCE;
    }

    public static void enableInCallRecording(Context context) {
    }

    public static void disableInCallRecording(Context context) {
    }

    public void startRecordingIfPermitted(Context context, int audioSessionId) {
    }

    public static void stopRecordingNotification() {
    }
}
