/*
 * Wraps one MediaRecorder for a single use. The constructor applies source, format and encoder,
 * setQuality may add encoder settings, start sets the file and begins, and stop ends and releases.
 * Every failure path releases the MediaRecorder before it throws RecorderException, so an instance
 * can't be used again after an error or after stop. recording is true only between a successful
 * start and stop.
 */
package io.evsavia.recorder;

import android.media.MediaRecorder;

import io.evsavia.recorder.base.RecorderException;

/**
 * AMR and AAC through MediaRecorder: source, output format and encoder first, then the encoder
 * parameters, the file, prepare and start.
 */
final class MediaFileRecorder implements Recorder {
    private final MediaRecorder mediaRecorder;
    private final String filePath;
    private boolean recording;

    MediaFileRecorder(MediaRecorder mediaRecorder, int source, int outputFormat, int encoder, String filePath) {
        this.mediaRecorder = mediaRecorder;
        this.filePath = filePath;
        try {
            mediaRecorder.setAudioSource(source);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(encoder);
        } catch (RuntimeException e) {
            mediaRecorder.release();
            throw new RecorderException("Can't set up the recorder for " + filePath, e);
        }
    }

    /**
     * Must be called after the constructor and before start, since MediaRecorder accepts these
     * settings only before prepare.
     */
    void setQuality(int channels, int sampleRate, int bitRate) {
        mediaRecorder.setAudioChannels(channels);
        mediaRecorder.setAudioSamplingRate(sampleRate);
        mediaRecorder.setAudioEncodingBitRate(bitRate);
    }

    @Override
    public void start() {
        try {
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
        } catch (Exception e) {
            mediaRecorder.release();
            throw new RecorderException("Can't start recording to " + filePath, e);
        }
    }

    @Override
    public void stop() {
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio arrived: the file stays as it is
        } finally {
            mediaRecorder.release();
            recording = false;
        }
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public int getAudioSessionId() {
        // Always 0; only WavRecorder reports the id of a real session.
        return 0;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }
}
