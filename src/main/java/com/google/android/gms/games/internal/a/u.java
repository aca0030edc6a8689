/*
 * Events-load result that only holds the Status it was built with, and getStatus returns that
 * status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.event.Events;

final class u implements Events.LoadEventsResult {
	private Status a;

	// LoadEventsResult
	@Override
	public com.google.android.gms.games.event.EventBuffer getEvents() {
		// Every call builds a separate EventBuffer over an empty DataHolder with the INTERRUPTED
		// status code.
		return new com.google.android.gms.games.event.EventBuffer(DataHolder.empty(CommonStatusCodes.INTERRUPTED));
	}

	// constructors

	u(final Status status) {
		this.a = status;
	}

	/**
	 * Empty, because no buffer is kept in a field; each buffer from getEvents is separate from
	 * this result.
	 */
	@Override
	public void release() {
	}

	// Result
	@Override
	public Status getStatus() {
		return a;
	}
}
