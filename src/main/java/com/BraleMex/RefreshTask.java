/*
 * Repeating task that refreshes MainActivity's playback UI and then reposts itself on the
 * activity's handler one second later.
 */
package com.BraleMex;

final class RefreshTask implements Runnable {

    private MainActivity activity;

    RefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.updatePlaybackUi();
        // The task keeps repeating until it is removed from that handler.
        this.activity.handler.postDelayed(this, 1000L);
    }
}
