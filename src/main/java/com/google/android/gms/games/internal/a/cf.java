/*
 * Keeps snapshot metadata and, when run, passes only its snapshot id to d_2.i; cj wraps a bare
 * Status in a ck delete result.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

final class cf
extends cj {
    private SnapshotMetadata a;

    /**
     * The id is read when the call runs, not at construction, so a null metadata throws
     * NullPointerException here rather than in the constructor.
     */
    protected final void a(Api.AnyClient client) {
        ((d_2)client).i(this, this.a.getSnapshotId());
    }

    cf(GoogleApiClient googleApiClient, SnapshotMetadata snapshotMetadata) {
        super(googleApiClient, (byte)0);
        this.a = snapshotMetadata;
    }
}
