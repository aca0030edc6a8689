package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class dz extends com.google.android.gms.games.g {

	@Override
	public final Result a(final Status status) {
		// Status-only result; ea returns a null capture state, so read the status before touching
		// it.
		return new ea(status);
	}

	// constructors

	private dz(final GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	dz(final GoogleApiClient client, final byte accessMarker) {
		this(client);
	}
}
