// Stand-in for a Play Games leaderboard operation base, which no registry serves: a failure becomes its Status.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class ap extends com.google.android.gms.games.g {
    ap(GoogleApiClient client, byte accessMarker) {
        super(client);
    }

    @Override
    public final Result a(Status status) {
        return status;
    }
}
