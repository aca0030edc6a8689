/*
 * Drives one recording session inside a service. handleStartCommand reads the start intent and
 * schedules RecordingTask on a Handler, and that task calls startRecorder to build and start a
 * platform recorder. Subclasses make the timing, permission and output decisions through the
 * abstract methods. They also fill the format, source, encoder and path fields through the
 * protected setters, which startRecorder reads. initialize must run before handleStartCommand or
 * release, because both use the Handler it creates; release cancels any pending start and stops an
 * active recorder.
 */
package io.evsavia.recording;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;

import io.evsavia.recorder.AudioModeHelper;
import io.evsavia.recorder.Recorder;
import io.evsavia.recorder.RecorderFactory;
import io.evsavia.recorder.base.RecorderException;

public abstract class BaseRecorder implements RecordingLifecycle {
    private final Context appContext;
    /**
     * The same Runnable is reused for every scheduled start, so removeCallbacks in scheduleStart
     * and release can cancel one that is still pending.
     */
    private final RecordingTask recTask;
    private Handler recHandler;

    public final Context getContext() {
        return this.appContext;
    }

    /**
     * Read from the forced-start extra on every start command; it decides whether the start runs
     * at once.
     */
    private boolean forcedStart;

    /**
     * Cancels any pending start before posting, so at most one run of recTask is queued; a delay
     * of 0 posts it to run as soon as the handler reaches it.
     */
    private void scheduleStart(int delayMs) {
        this.recHandler.removeCallbacks(this.recTask);
        if (delayMs == 0) {
            this.recHandler.post(this.recTask);
        } else {
            this.recHandler.postDelayed(this.recTask, delayMs);
        }

    }

    private Recorder recorder;
    /**
     * Set true by startRecorder only after the recorder's start call has returned.
     */
    private boolean recording;

    protected final Recorder getRecorder() {
        return this.recorder;
    }

    protected final boolean isRecording() {
        return this.recording;
    }

    private String phoneNumber = "";

    protected final void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    protected final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Stays -1 until parseIntent runs, and -1 is also what it gets when the intent has no
     * call-type extra.
     */
    private int callType = -1;

    protected final int getCallType() {
        return this.callType;
    }

    /**
     * Chooses which factory method startRecorder uses; when null, startRecorder creates no
     * recorder.
     */
    private OutputFormat format;

    protected final void setFileType(String value) {
        this.fileType = value;
    }

    protected final String getFileType() {
        return this.fileType;
    }

    private String fileType = "";
    private int audioSource = -1;

    protected final void setFormat(OutputFormat value) {
        this.format = value;
    }

    protected final void setAudioSource(int value) {
        this.audioSource = value;
    }

    /**
     * AMR uses only outputFormat and audioEncoder from these settings, WAV uses stereo and
     * sampleRate, and MP4 uses all five.
     */
    private int outputFormat;
    private int audioEncoder;
    private boolean stereo;
    private int sampleRate;
    private int bitRate;

    protected final void setOutputFormat(int value) {
        this.outputFormat = value;
    }

    protected final void setAudioEncoder(int value) {
        this.audioEncoder = value;
    }

    protected final void setStereo(boolean value) {
        this.stereo = value;
    }

    protected final void setSampleRate(int value) {
        this.sampleRate = value;
    }

    protected final void setBitRate(int value) {
        this.bitRate = value;
    }

    private String outputPath = "";

    protected final void setOutputPath(String value) {
        this.outputPath = value;
    }

    protected final String getOutputPath() {
        return this.outputPath;
    }

    /**
     * The phone number is null when the extra is absent, and the call type falls back to -1;
     * ForegroundRecordingService overrides this and calls it first.
     */
    protected void parseIntent(Intent intent) {
        this.phoneNumber = intent.getStringExtra(IntentKeys.getPhoneNumberKey());
        this.callType = intent.getIntExtra(IntentKeys.getTypeCallKey(), -1);
    }

    /**
     * Empty hooks: startRecorder calls onStarted after a successful start, and RecordingTask calls
     * the two failure hooks before stopService.
     */
    protected void onStarted() {
    }

    protected void onRecordingFailed(RecorderException e) {
    }

    protected void onRecordingException(RecordingException e) {
    }

    @Override
    public void initialize() {
        // The no-argument Handler binds to the calling thread's Looper, so initialize must run on
        // a thread that has one.
        this.recHandler = new Handler();
    }

    /**
     * Returns Service.START_NOT_STICKY or START_REDELIVER_INTENT. Only the first start
     * (startId <= 1) reads the intent and asks for redelivery. Later starts only act when forced and
     * are never redelivered.
     */
    @Override
    public final int handleStartCommand(Intent intent, int startId) {
        int result;
        // When recording is not allowed, the service is stopped and START_NOT_STICKY tells the
        // system not to restart it.
        if (!this.canStartRecording()) {
            this.stopService();
            result = Service.START_NOT_STICKY;
        } else {
            this.forcedStart = intent.getBooleanExtra(IntentKeys.getForcedStartKey(), false);
            // First start example: startId 1, no forced flag, shouldContinue true and
            // getDelaySeconds 3 schedule the task after 3000 ms and return START_REDELIVER_INTENT.
            if (startId <= 1) {

                this.parseIntent(intent);
                if (this.forcedStart) {
                    this.scheduleStart(0);
                } else {
                    // If shouldContinue is false, nothing is scheduled and START_NOT_STICKY is
                    // returned instead of asking for redelivery.
                    if (!this.shouldContinue()) {
                        result = Service.START_NOT_STICKY;
                        return result;
                    }
                    int delaySeconds = this.getDelaySeconds();
                    this.scheduleStart(delaySeconds * 1000);
                }
                result = Service.START_REDELIVER_INTENT;
            } else {

                // On a later forced start the task is rescheduled at once unless a recorder exists
                // that is not recording; with no recorder yet, it is scheduled.
                if (this.forcedStart) {
                    if (this.recorder != null) {
                        if (!this.recorder.isRecording()) {
                            result = Service.START_NOT_STICKY;
                            return result;
                        }
                    }

                    this.scheduleStart(0);
                }

                result = Service.START_NOT_STICKY;
            }

        }

        return result;
    }

    @Override
    public void release() {
        // Removes a start that is still pending so it cannot run after release.
        this.recHandler.removeCallbacks(this.recTask);

        if (this.recorder != null) {
            // Only a recorder that is still recording is stopped, and in-call recording mode is
            // turned off only in that case.
            if (this.recorder.isRecording()) {
                this.recorder.stop();
                AudioModeHelper.disableInCallRecording(this.appContext);
            }

        }

    }

    /**
     * Seconds to wait before a non-forced first start; handleStartCommand multiplies it by 1000
     * for postDelayed.
     */
    public abstract int getDelaySeconds();

    public abstract boolean shouldContinue();

    public abstract boolean canStartRecording();

    /**
     * startRecorder ignores the returned name; the recorder is created with whatever outputPath
     * holds after this method and setUpSource have run.
     */
    public abstract String getOutputFileName();

    public abstract void setUpSource();

    public abstract void stopService();

    /**
     * Creates the reusable RecordingTask bound to this instance; initialize creates the Handler
     * later.
     */
    public BaseRecorder(Context context) {
        super();

        this.appContext = context;
        this.recTask = new RecordingTask(this);
    }

    /**
     * Static so RecordingTask can call it on its target. The order is: enable in-call mode, let
     * the subclass choose file and source, build the recorder for the format, start it, set
     * recording, then call onStarted. Exceptions from these calls go to RecordingTask.
     */
    public static final void startRecorder(BaseRecorder recorder) throws RecordingException {
        boolean recordingStarted = false;
        AudioModeHelper audioModeHelper = AudioModeHelper.getInstance();
        AudioModeHelper.enableInCallRecording(recorder.appContext);
        recorder.getOutputFileName();
        recorder.setUpSource();
        OutputFormat audioFormat = recorder.format;
        if (audioFormat != null) {
            switch (audioFormat) {

                case AMR:
                    recorder.recorder = RecorderFactory.INSTANCE.createAmr(recorder.audioSource, recorder.outputFormat, recorder.audioEncoder, recorder.outputPath);
                    break;
                case MP4:
                    // For MP4, the stereo flag becomes a channel count of 2 or 1.
                    int channelsConfig = recorder.stereo ? 2 : 1;
                    recorder.recorder = RecorderFactory.INSTANCE.createMp4(
                            recorder.audioSource,
                            recorder.outputFormat,
                            recorder.audioEncoder,
                            channelsConfig,
                            recorder.sampleRate,
                            recorder.bitRate,
                            recorder.outputPath
                    );
                    break;
                case WAV:
                    // WAV takes Android channel masks rather than a channel count, and always uses
                    // 16-bit PCM.
                    int channelConfigValue = recorder.stereo ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
                    recorder.recorder = RecorderFactory.INSTANCE.createWav(
                            recorder.audioSource,
                            recorder.sampleRate,
                            channelConfigValue,
                            AudioFormat.ENCODING_PCM_16BIT,
                            recorder.outputPath
                    );
                    // On API 16 and later the WAV recorder's audio session id goes to the helper,
                    // and the flag limits the final step to that case.
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        audioModeHelper.startRecordingIfPermitted(recorder.appContext, recorder.recorder.getAudioSessionId());
                        recordingStarted = true;
                    }
                    break;
            }
        }
        recorder.recorder.start();
        recorder.recording = true;
        recorder.onStarted();
        if (android.os.Build.VERSION.SDK_INT >= 16 && recordingStarted) {
            AudioModeHelper.stopRecordingNotification();
        }
    }
}
