package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class z extends com.google.android.gms.games.g {
	@Override
	public final Result a(final Status status) {
		// Builds the aa result from the status alone; no other data from the call is passed.
		return new aa(status);
	}

	// constructors

	private z(GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	z(GoogleApiClient client, byte accessMarker) {
		this(client);
	}
}
