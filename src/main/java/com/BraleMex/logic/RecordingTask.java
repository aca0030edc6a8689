/*
 * Runnable that runs writeAudioData on the thread CallRecorder starts.
 */
package com.BraleMex.logic;

final class RecordingTask implements Runnable {

	private CallRecorder recorder;

	RecordingTask(CallRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public final void run() {
		recorder.writeAudioData();
	}

}
