/*
 * Base for the achievement requests e through j: it keeps the achievement id and, for a Status,
 * builds an n linked back to this request.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class m extends com.google.android.gms.games.g {
	/**
	 * Package-visible so that n can read the id straight from the request.
	 */
	final String a;

	@Override
	public final Result a(final Status status) {
		return new n(this, status);
	}

	// constructors

	public m(final String achievementId, final GoogleApiClient client) {
		super(client);
		this.a = achievementId;
	}
}
