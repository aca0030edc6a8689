/*
 * Common contract for the AMR, AAC and WAV recorders: start, stop, state and output file.
 */
package io.evsavia.recorder;

/**
 * One recording into one file.
 */
public interface Recorder {
    void start();

    void stop();

    boolean isRecording();

    int getAudioSessionId();

    /** the file, with its extension */
    String getFilePath();
}
