// Stand-in for Play Games' SnapshotContents, which no registry serves: a saved game's contents.
package com.google.android.gms.games.snapshot;

/**
 * Empty; Play Games' version reads and writes the bytes.
 */
public interface SnapshotContents {
}
