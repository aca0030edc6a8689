/*
 * Holds one constant, DEFAULT_TYPE, which equals PlaybackState.STOPPED (0).
 */
package com.BraleMex.model;

public final class AppState {
    /** state of a record that is not being played */
    public static final int DEFAULT_TYPE = PlaybackState.STOPPED;
}
