package io.evsavia.recording;

import io.evsavia.recorder.base.RecorderException;

/**
 * Runs on the BaseRecorder handler. Either failure goes to the matching hook first, so error
 * notifications are posted before stopService runs. The recording flag then stays false.
 */
public final class RecordingTask implements Runnable {
    private BaseRecorder recorder;

    @Override
    public void run() {
        try {
            BaseRecorder.startRecorder(this.recorder);
        } catch (RecorderException failure) {
            failure.printStackTrace();
            this.recorder.onRecordingFailed(failure);
            this.recorder.stopService();
        } catch (RecordingException exception) {
            exception.printStackTrace();
            this.recorder.onRecordingException(exception);
            this.recorder.stopService();
        }

    }

    public RecordingTask(BaseRecorder recorder) {
        super();
        this.recorder = recorder;
    }
}
