// Stand-in for the Play Games player stats operation base, which no registry serves: a failure becomes a LoadPlayerStatsResult.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.Stats;

abstract class cs extends com.google.android.gms.games.g {
    cs(GoogleApiClient client, byte accessMarker) {
        super(client);
    }

    @Override
    public final Result a(final Status status) {
        return new Stats.LoadPlayerStatsResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }
}
