// Stand-in for the Play Games snapshot open result, which no registry serves.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshots;

final class co implements Snapshots.OpenSnapshotResult {
    private final Status a;

    co(Status status) {
        this.a = status;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }
}
