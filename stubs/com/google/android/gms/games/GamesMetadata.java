// Stand-in for Play Games' GamesMetadata, which no registry serves: the game metadata API as callers reach it.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface GamesMetadata {
    Game getCurrentGame(GoogleApiClient client);

    PendingResult<LoadGamesResult> loadGame(GoogleApiClient client);

    interface LoadGamesResult extends Releasable, Result {
        GameBuffer getGames();
    }
}
