package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class dv extends com.google.android.gms.games.g {

	@Override
	public final Result a(final Status status) {
		// Status-only result; dw always reports capture as unavailable, whatever the status says.
		return new dw(status);
	}

	// constructors

	private dv(final GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	dv(final GoogleApiClient client, final byte accessMarker) {
		this(client);
	}
}
