package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class r extends t {
	private boolean a;

	@Override
	public final void a(final Api.AnyClient arg) {
		final d_2 gamesClient = (d_2) arg;
		gamesClient.d(this, a);
	}

	// constructors

	r(final GoogleApiClient client, final boolean reload) {
		super(client, (byte) 0);
		this.a = reload;
	}
}
