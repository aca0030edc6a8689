package io.evsavia.recording;

import io.evsavia.recorder.base.RecorderException;

/**
 * Runs on the BaseRecorder handler. Either failure goes to the matching hook first, so error
 * notifications are posted before stopService2 runs. The recording flag then stays false.
 */
public final class RecordingTask implements Runnable {
    private BaseRecorder recorder;

    @Override
    public void run() {
        try {
            // startRecorder does not declare these checked exceptions; these throws let them be caught
            if (false) {
                throw (RecorderException) null;
            }
            if (false) {
                throw (RecordingException) null;
            }
            BaseRecorder.startRecorder(this.recorder);
        } catch (RecorderException failure) {
            failure.printStackTrace();
            this.recorder.onRecordingFailed(failure);
            this.recorder.stopService2();
        } catch (RecordingException exception) {
            exception.printStackTrace();
            this.recorder.onRecordingException(exception);
            this.recorder.stopService2();
        }

    }

    public RecordingTask(BaseRecorder recorder) {
        super();
        this.recorder = recorder;
    }
}
