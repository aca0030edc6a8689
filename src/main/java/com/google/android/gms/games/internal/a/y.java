/*
 * Request under z with no state of its own: when a is called with a client, it casts it to d_2 and
 * calls a with itself.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class y extends z {
	@Override
	protected final void a(final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		gamesClient.a(this);
	}

	// constructors

	y(final GoogleApiClient client) {
		super(client, (byte) 0);
	}	
}
