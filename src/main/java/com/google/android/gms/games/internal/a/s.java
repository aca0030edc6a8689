/*
 * Request under v that holds an event id and an int. When a is called with a client, it calls a on
 * d_2 with just those two values.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class s extends v {
	private String a;
	private int b;

	@Override
	public final void a(final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		// The request itself is not passed here, unlike the achievement requests.
		gamesClient.a(a, b);
	}

	// constructors

	s(final GoogleApiClient client, final String eventId, final int increment) {
		super(client, (byte) 0);
		this.a = eventId;
		this.b = increment;
	}
}
