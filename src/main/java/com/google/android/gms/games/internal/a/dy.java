/*
 * Capture-capabilities result that only carries a Status: getStatus returns the constructor's
 * value, and getCapabilities returns null for every status, so callers must check for null.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

final class dy implements Videos.CaptureCapabilitiesResult {
	private Status a;

	@Override
	public com.google.android.gms.games.video.CaptureCapabilities getCapabilities() {
		return null;
	}

	// constructors
	
	dy(final Status status) {
		this.a = status;
	}

	// Result

	@Override
	public Status getStatus() {
		return a;
	}
}
