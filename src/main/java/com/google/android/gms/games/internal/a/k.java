package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class k extends com.google.android.gms.games.g {
	
	@Override
	public final Result a(final Status status) {
		// Status-only result; l ignores the status when building getAchievements, so only
		// getStatus reflects it.
		return new l(status);
	}

	// constructors

	private k(final GoogleApiClient client) {
		super(client);
	}

	// the byte argument only opens the private constructor to subclasses
	k(final GoogleApiClient client, final byte accessMarker) {
		this(client);
	}
}
