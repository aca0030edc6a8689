/*
 * Achievement request that keeps one string beside the id held by m; when a is called with a
 * client, it calls b on it with null and that string.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class e extends m {
	private String a;

	@Override
	public final void a (final Api.AnyClient arg) {
		// The cast throws ClassCastException if the client passed in is not a d_2.
		final d_2 gamesClient = (d_2) arg;
		gamesClient.b(null, a);
	}

	// constructors

	e(final String achievementId, final GoogleApiClient client, final String stringValue) {
		super(achievementId, client);
		this.a = stringValue;
	}
}
