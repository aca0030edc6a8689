/*
 * Capture-state result that only carries a Status: getStatus returns the constructor's value, and
 * getCaptureState returns null for every status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

final class ea implements Videos.CaptureStateResult {
	private Status a;

	@Override
	public com.google.android.gms.games.video.CaptureState getCaptureState() {
		return null;
	}

	// constructors
	
	ea(final Status status) {
		this.a = status;
	}

	// Result

	@Override
	public Status getStatus() {
		return a;
	}
}
