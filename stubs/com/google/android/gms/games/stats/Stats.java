// Stand-in for Play Games' Stats, which no registry serves: the player stats API as callers reach it.
package com.google.android.gms.games.stats;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface Stats {
    PendingResult<LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient client, boolean forceReload);

    /**
     * Lacks getPlayerStats, which Play Games' result has.
     */
    interface LoadPlayerStatsResult extends Result {
    }
}
