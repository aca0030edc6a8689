package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class t extends com.google.android.gms.games.g {
	
	@Override
	public final Result a(final Status status) {
		// Status-only result; u always hands back a fresh empty events buffer, whatever the
		// status.
		return new u(status);
	}

	// constructors

	private t(final GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	t(final GoogleApiClient client, final byte accessMarker) {
		this(client);
	}
}
