// Stand-in for Play Games' Game, which no registry serves: a game.
package com.google.android.gms.games;

/**
 * Empty in this stub, unlike Play Games' Game, which declares getters such as getDisplayName.
 */
public interface Game {
}
