package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class v extends com.google.android.gms.games.g<Result> {

	// g
	@Override
	public final Result a(final Status status) {
		// w holds the status and nothing else, so this covers success and failure alike.
		return new w(status);
	}

	// constructors

	private v(GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	v(GoogleApiClient client, byte accessMarker) {
		this(client);
	}
}
