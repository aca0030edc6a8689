// Stand-in for Play Games' Snapshot, which no registry serves: a saved game.
package com.google.android.gms.games.snapshot;

/**
 * Empty; Play Games' Snapshot exposes metadata and contents.
 */
public interface Snapshot {
}
