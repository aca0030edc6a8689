// Stand-in for Play Games' SnapshotMetadata, which no registry serves: a saved game's metadata.
package com.google.android.gms.games.snapshot;

/**
 * Only the id; Play Games' metadata has many more getters.
 */
public interface SnapshotMetadata {
    String getSnapshotId();
}
