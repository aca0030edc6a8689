// Stand-in for Play Games' SnapshotMetadataChange, which no registry serves: a change to a saved game's metadata.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadataChange {
}
