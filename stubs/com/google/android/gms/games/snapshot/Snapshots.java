// Stand-in for Play Games' Snapshots, which no registry serves: the snapshot results the operations build.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * Only results; Play Games' Snapshots also declares the calls.
 */
public interface Snapshots {
    interface CommitSnapshotResult extends Result {
        SnapshotMetadata getSnapshotMetadata();
    }

    interface DeleteSnapshotResult extends Result {
        String getSnapshotId();
    }

    interface LoadSnapshotsResult extends Releasable, Result {
        SnapshotMetadataBuffer getSnapshots();
    }

    interface OpenSnapshotResult extends Result {
    }
}
