/*
 * The constructor sizes the read buffer with getMinBufferSize and opens the AudioRecord, throwing
 * RecorderException early if either fails. start empties the file, reserves 44 zero bytes, starts
 * capture and launches a thread. That thread runs run, which copies each buffer it reads into the
 * file while recording is true. stop clears the flag, waits for the thread, stops capture, writes
 * the real header over the placeholder and closes the file. The AudioRecord is released whether
 * stop succeeds or fails.
 */
package io.evsavia.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import io.evsavia.recorder.base.RecorderException;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * WAV through AudioRecord: a thread writes the PCM data after a 44-byte header, which stop fills in
 * once the data length is known.
 */
final class WavRecorder implements Recorder, Runnable {
    private final AudioRecord audioRecord;
    private final String filePath;
    private final int sampleRate;
    private final int channels;
    private final int bitsPerSample;
    private final int bufferSize;
    private RandomAccessFile out;
    private Thread thread;
    private volatile boolean recording;

    WavRecorder(int source, int sampleRate, int channelConfig, int encoding, String filePath) {
        this.filePath = filePath;
        this.sampleRate = sampleRate;
        // Any mask other than CHANNEL_IN_STEREO counts as one channel, and any encoding other than
        // 8-bit counts as 16 bits; these counts are used only in the header.
        this.channels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        this.bitsPerSample = encoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        this.bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding);
        // getMinBufferSize returns a negative error code for combinations it does not support, so
        // 0 or less means the parameters can't be used.
        if (bufferSize <= 0)
            throw new RecorderException("Unsupported WAV parameters: " + sampleRate + " Hz", null);
        this.audioRecord = new AudioRecord(source, sampleRate, channelConfig, encoding, bufferSize);
        // A source that can't be opened leaves the AudioRecord uninitialized rather than throwing,
        // so the state is checked here.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new RecorderException("Can't set up the audio source " + source, null);
        }
    }

    @Override
    public void start() {
        try {
            out = new RandomAccessFile(filePath, "rw");
            out.setLength(0);
            // The 44 zero bytes hold the header's place so the PCM data starts at offset 44;
            // writeHeader overwrites them later.
            out.write(new byte[44]);
            audioRecord.startRecording();
        } catch (Exception e) {
            audioRecord.release();
            throw new RecorderException("Can't start recording to " + filePath, e);
        }
        // startRecording does not always throw when the input is taken, and the recording state
        // shows whether capture really began.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            throw new RecorderException("The audio source is busy", null);
        }
        // recording is set before the thread starts, so the loop in run sees true on its first
        // check.
        recording = true;
        thread = new Thread(this, "WavRecorder");
        thread.start();
    }

    @Override
    public void run() {
        byte[] data = new byte[bufferSize];
        try {
            while (recording) {
                // read blocks until data arrives; a result of 0 or a negative error code writes
                // nothing, and the loop reads again.
                int read = audioRecord.read(data, 0, data.length);
                if (read > 0)
                    out.write(data, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        recording = false;
        try {
            // Joining first means no write from run can overlap the header write or close, and it
            // waits for the read in progress to return.
            thread.join();
            audioRecord.stop();
            writeHeader();
            out.close();
        } catch (Exception e) {
            throw new RecorderException("Can't finish " + filePath, e);
        } finally {
            audioRecord.release();
        }
    }

    /** RIFF/WAVE header of 16-bit or 8-bit PCM, every field least significant byte first. */
    private void writeHeader() throws IOException {
        // The data length is everything after the placeholder: 10 s of 44100 Hz mono 16-bit audio
        // gives 882000 bytes.
        long dataLength = out.length() - 44;
        // For example, 44100 Hz with 1 channel at 16 bits gives 44100 * 1 * 16 / 8 = 88200 bytes
        // per second.
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // 36 + dataLength is the RIFF size, which is the file length minus the 8 bytes of "RIFF"
        // and this size field. 16 is the size of the fmt chunk, and format 1 means PCM.
        header.put("RIFF".getBytes("US-ASCII")).putInt((int) (36 + dataLength)).put("WAVE".getBytes("US-ASCII"))
                .put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(byteRate).putShort((short) (channels * bitsPerSample / 8))
                .putShort((short) bitsPerSample).put("data".getBytes("US-ASCII")).putInt((int) dataLength);
        // Writing from offset 0 replaces the placeholder and leaves the file length unchanged.
        out.seek(0);
        out.write(header.array());
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public int getAudioSessionId() {
        return audioRecord.getAudioSessionId();
    }

    @Override
    public String getFilePath() {
        return filePath;
    }
}
