/*
 * Achievement request that keeps a string and an int beside the id held by m; when a is called
 * with a client, it casts it to d_2.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class h extends m {
	private String a;
	private int b;

	@Override
	public final void a(final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		// Calls a with the request itself, then the stored string and int, unlike g, which passes
		// null.
		gamesClient.a(this, a, b);
	}

	// constructors

	h(final String achievementId, final GoogleApiClient client
		, final String stringValue, final int intValue) {
		super(achievementId, client);
		this.a = stringValue;
		this.b = intValue;
	}
}
