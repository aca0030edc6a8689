// Stand-in for Play Games' GameRequest, which no registry serves: a game request.
package com.google.android.gms.games.request;

/**
 * Empty in this stub, unlike Play Games' GameRequest, which declares getters such as getRequestId.
 */
public interface GameRequest {
}
