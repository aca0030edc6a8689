package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class dx extends com.google.android.gms.games.g {

	@Override
	public final Result a(final Status status) {
		// Status-only result; dy returns null capabilities, so callers must check the status
		// before reading them.
		return new dy(status);
	}

	// constructors

	private dx(final GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	dx(final GoogleApiClient client, final byte accessMarker) {
		this(client);
	}
}
