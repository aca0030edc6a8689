/*
 * One shared factory picks the Recorder by format: AMR and AAC use MediaFileRecorder over a new
 * MediaRecorder, and WAV uses WavRecorder over AudioRecord. Each call builds a new recorder for
 * one file.
 */
package io.evsavia.recorder;

import android.media.MediaRecorder;

/**
 * Builds the recorder for a format. The path comes without its extension, which each format adds.
 */
public final class RecorderFactory {
    public static final RecorderFactory INSTANCE = new RecorderFactory();

    private RecorderFactory() {
    }

    public final Recorder createAmr(int source, int outputFormat, int encoder, String path) {
        return new MediaFileRecorder(new MediaRecorder(), source, outputFormat, encoder, path + ".amr");
    }

    public final Recorder createMp4(int source, int outputFormat, int encoder, int channels, int sampleRate, int bitRate, String path) {
        MediaFileRecorder recorder = new MediaFileRecorder(new MediaRecorder(), source, outputFormat, encoder, path + ".aac");
        // Quality is set right after construction, before the caller can call start, since
        // MediaRecorder accepts it only before prepare.
        recorder.setQuality(channels, sampleRate, bitRate);
        return recorder;
    }

    public final Recorder createWav(int source, int sampleRate, int channelConfig, int encoding, String path) {
        return new WavRecorder(source, sampleRate, channelConfig, encoding, path + ".wav");
    }
}
