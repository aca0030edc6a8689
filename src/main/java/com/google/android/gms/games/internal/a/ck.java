/*
 * A delete result that reports just its Status; getSnapshotId returns null, so the deleted id is
 * not available from it.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshots;

final class ck
implements Snapshots.DeleteSnapshotResult {
    private Status a;

    ck(Status status) {
        this.a = status;
    }

    @Override
    public final String getSnapshotId() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }
}
