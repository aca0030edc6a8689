/*
 * Achievement request that keeps one string beside the id held by m; when a is called with a
 * client, it calls b with itself and that string.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class f extends m {
	private String a;

	@Override
	public final void a (final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		// The request itself is the first argument, where e passes null.
		gamesClient.b(this, a);
	}

	// constructors

	f(final String achievementId, final GoogleApiClient client, final String stringValue) {
		super(achievementId, client);
		this.a = stringValue;
	}
}
