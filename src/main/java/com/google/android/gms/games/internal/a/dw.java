/*
 * Capture-availability result that only keeps the Status given to its constructor; isAvailable
 * reports false whatever that status holds.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

final class dw implements Videos.CaptureAvailableResult {
	private Status a;

	@Override
	public boolean isAvailable() {
		return false;
	}

	// constructors
	
	dw(final Status status) {
		this.a = status;
	}

	// Result

	@Override
	public Status getStatus() {
		return a;
	}
}
