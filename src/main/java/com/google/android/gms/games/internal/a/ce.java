/*
 * Holds a Snapshot and a SnapshotMetadataChange and hands both, snapshot first, to d_2.a when run;
 * ch turns a bare Status into a ci commit result whose metadata is null.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

final class ce
extends ch {
    private SnapshotMetadataChange b;
    private Snapshot a;

    protected final void a(Api.AnyClient client) {
        ((d_2)client).a(this, this.a, this.b);
    }

    ce(GoogleApiClient googleApiClient, Snapshot snapshot, SnapshotMetadataChange snapshotMetadataChange) {
        super(googleApiClient, (byte)0);
        // Both references are stored as given; no null check happens here, so a null is passed on
        // to the client call unchanged.
        this.a = snapshot;
        this.b = snapshotMetadataChange;
    }
}
