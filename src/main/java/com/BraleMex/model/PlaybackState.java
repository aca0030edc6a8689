/*
 * Three int states: STOPPED 0, PLAYING 1 and PAUSED 2. AppState uses STOPPED as its default.
 */
package com.BraleMex.model;

/**
 * Playback state of the player and of the record it plays.
 */
public final class PlaybackState {
    public static final int STOPPED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
}
