/*
 * Loads the player's stats by enqueuing a cr call on the GoogleApiClient and returning its
 * PendingResult.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.stats.Stats;

public final class StatsImpl
implements Stats {
    /**
     * The forceReload flag is passed unchanged to the call built here.
     */
    @Override
    public final PendingResult<Stats.LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient googleApiClient, boolean forceReload) {
        return googleApiClient.enqueue(new cr(googleApiClient, forceReload));
    }
}
