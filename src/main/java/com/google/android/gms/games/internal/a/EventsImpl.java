/*
 * Sends game event increments and loads event data for a GoogleApiClient. increment either goes
 * straight to the games client returned by Games.b or is handed to client.execute inside an s. The
 * two load methods wrap their arguments in r or q, pass them to client.enqueue and return that
 * PendingResult.
 */
package com.google.android.gms.games.internal.a;

import android.annotation.SuppressLint;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.internal.d_2;

public final class EventsImpl implements Events {

	@SuppressLint("MissingRemoteException")
	@Override
	public final void increment(final GoogleApiClient client, final String eventId, final int increment) {
		// With no client returned, the null check below drops the increment silently.
		d_2 games = Games.b(client, false);
		if (games != null) {
			if (games.isConnected()) {
				games.a(eventId, increment);
			} else {
				// Not connected: the increment goes to client.execute wrapped in s instead of being sent
				// directly.
				client.execute(new s(client, eventId, increment));
			}
		}
	}

	// event load

	@Override
	public final PendingResult<Events.LoadEventsResult> load(GoogleApiClient client, boolean forceReload) {
		return client.enqueue(new r(client, forceReload));
	}

	@Override
	public final PendingResult<Events.LoadEventsResult> loadByIds(GoogleApiClient client, boolean forceReload, String... ids) {
		// forceReload and the ids array go into q unchanged, so a call with no ids passes a
		// zero-length array.
		return client.enqueue(new q(client, forceReload, ids));
	}
}
