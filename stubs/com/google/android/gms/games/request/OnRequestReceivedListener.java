// Stand-in for Play Games' OnRequestReceivedListener, which no registry serves: a listener told of incoming requests.
package com.google.android.gms.games.request;

/**
 * Lacks onRequestRemoved, which Play Games' listener also declares.
 */
public interface OnRequestReceivedListener {
    void onRequestReceived(GameRequest request);
}
