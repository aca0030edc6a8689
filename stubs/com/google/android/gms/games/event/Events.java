// Stand-in for Play Games' Events, which no registry serves: the events API as callers reach it.
package com.google.android.gms.games.event;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Events {
    void increment(GoogleApiClient client, String eventId, int incrementAmount);

    PendingResult<LoadEventsResult> load(GoogleApiClient client, boolean forceReload);

    PendingResult<LoadEventsResult> loadByIds(GoogleApiClient client, boolean forceReload, String... eventIds);

    interface LoadEventsResult extends Releasable, Result {
        EventBuffer getEvents();
    }
}
