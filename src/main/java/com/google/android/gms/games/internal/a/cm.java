/*
 * A snapshot-list result around a Status: getStatus returns it unchanged, while getSnapshots
 * builds a SnapshotMetadataBuffer over an empty DataHolder.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.Snapshots;

final class cm
implements Snapshots.LoadSnapshotsResult {
    private Status a;

    cm(Status status) {
        this.a = status;
    }

    @Override
    public final com.google.android.gms.games.snapshot.SnapshotMetadataBuffer getSnapshots() {
        // The holder's code is CommonStatusCodes.INTERRUPTED whatever status this result holds,
        // and a new empty buffer is built on each call.
        return new com.google.android.gms.games.snapshot.SnapshotMetadataBuffer(DataHolder.empty(CommonStatusCodes.INTERRUPTED));
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    /**
     * Nothing to free here, since no buffer is kept in a field.
     */
    @Override
    public final void release() {
    }
}
