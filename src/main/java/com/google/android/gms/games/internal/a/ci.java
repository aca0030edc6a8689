/*
 * A commit result holding only a Status; getSnapshotMetadata returns null, so callers reading
 * metadata from it get null and need to check getStatus first.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

final class ci
implements Snapshots.CommitSnapshotResult {
    private Status a;

    ci(Status status) {
        this.a = status;
    }

    @Override
    public final SnapshotMetadata getSnapshotMetadata() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }
}
