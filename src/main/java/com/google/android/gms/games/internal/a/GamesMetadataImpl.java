/*
 * Gives the game metadata in two ways. getCurrentGame reads it at once through
 * Games.a(client).p(), while loadGame enqueues a y and returns its PendingResult.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.GamesMetadata;

public final class GamesMetadataImpl implements GamesMetadata {

	@Override
	public final Game getCurrentGame(GoogleApiClient client) {
		// Answered at once through Games.a, unlike loadGame, which returns a PendingResult through
		// a call y.
		return Games.a(client).p();
	}


	@Override
	public final PendingResult<GamesMetadata.LoadGamesResult> loadGame(GoogleApiClient client) {
		return client.enqueue(new y(client));
	}
}
