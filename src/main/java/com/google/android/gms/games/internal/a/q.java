/*
 * Request under t that, when a is called with a client, casts it to d_2 and calls a with itself,
 * the boolean and the string array.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class q extends t {
	private boolean a;
	private String[] b;

	@Override
	public final void a(final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		gamesClient.a(this, a, b);
	}

	// constructors

	q(GoogleApiClient client, boolean arg, String[] ids) {
		super(client, (byte) 0);
		this.a = arg;
		// The array reference is stored uncopied, so later changes by the caller show through.
		this.b = ids;
	}
}
