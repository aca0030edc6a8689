// Stand-in for the Play Games service client, which can't be had here: each call is recorded with the arguments it was given, and a call that waits for a result is answered through the operation's own result, with success or with the failure the stand-in is set to.
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.g;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records each call in calls as a name followed by its arguments, for example "increment ach1 3".
 * Calls that take a ResultHolder are answered at once, before the method returns; a null holder is
 * only recorded. If failure is set, the holder gets setFailedResult(failure). Otherwise the holder
 * is cast to g, so it must be one, and it gets the result its own a(Status.RESULT_SUCCESS) builds.
 * The other calls only record. The Intent methods return Intents with fixed actions, and the send
 * Intent carries its arguments as extras. The getters return fields the caller has set. A
 * registered request listener is held until x() clears it.
 */
public class d_2 implements Api.AnyClient {
    /** every call that reached the service, with its arguments */
    public final List<String> calls = new ArrayList<String>();
    public boolean connected = true;
    /** when set, every call that waits for a result fails with it */
    public Status failure;
    public Game currentGame;
    public int maxPayloadSize;
    public int maxLifetimeDays;
    /** the registered request listener */
    public ListenerHolder<?> requestListener;

    @SuppressWarnings("unchecked")
    private void answer(BaseImplementation.ResultHolder holder, String call) {
        calls.add(call);
        if (holder == null)
            return;
        if (failure != null)
            holder.setFailedResult(failure);
        else
            holder.setResult(((g) holder).a(Status.RESULT_SUCCESS));
    }

    public boolean isConnected() {
        return connected;
    }

    // achievements
    public void a(BaseImplementation.ResultHolder holder, String id) {
        answer(holder, "reveal " + id);
    }

    public void b(BaseImplementation.ResultHolder holder, String id) {
        answer(holder, "unlock " + id);
    }

    public void a(BaseImplementation.ResultHolder holder, String id, int steps) {
        answer(holder, "increment " + id + " " + steps);
    }

    public void b(BaseImplementation.ResultHolder holder, String id, int steps) {
        answer(holder, "setSteps " + id + " " + steps);
    }

    public void c(BaseImplementation.ResultHolder holder, boolean forceReload) {
        answer(holder, "loadAchievements " + forceReload);
    }

    public Intent r() {
        calls.add("achievementsIntent");
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }

    // events
    public void a(String eventId, int increment) {
        calls.add("incrementEvent " + eventId + " " + increment);
    }

    public void d(BaseImplementation.ResultHolder holder, boolean forceReload) {
        answer(holder, "loadEvents " + forceReload);
    }

    public void a(BaseImplementation.ResultHolder holder, boolean forceReload, String[] ids) {
        answer(holder, "loadEvents " + forceReload + " " + Arrays.toString(ids));
    }

    // games metadata
    public Game p() {
        return currentGame;
    }

    public void a(BaseImplementation.ResultHolder holder) {
        answer(holder, "loadGame");
    }

    // invitations
    public void a(BaseImplementation.ResultHolder holder, int types) {
        answer(holder, "loadInvitations " + types);
    }

    // leaderboards
    public void b(BaseImplementation.ResultHolder holder, boolean forceReload) {
        answer(holder, "loadLeaderboards " + forceReload);
    }

    public void b(BaseImplementation.ResultHolder holder, String leaderboardId, boolean forceReload) {
        answer(holder, "loadLeaderboard " + leaderboardId + " " + forceReload);
    }

    public void a(BaseImplementation.ResultHolder holder, String playerId, String leaderboardId, int span, int collection) {
        answer(holder, "loadPlayerScore " + playerId + " " + leaderboardId + " " + span + " " + collection);
    }

    public void a(BaseImplementation.ResultHolder holder, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        answer(holder, "loadTopScores " + leaderboardId + " " + span + " " + collection + " " + maxResults + " " + forceReload);
    }

    public void b(BaseImplementation.ResultHolder holder, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        answer(holder, "loadPlayerCenteredScores " + leaderboardId + " " + span + " " + collection + " " + maxResults + " " + forceReload);
    }

    public void a(BaseImplementation.ResultHolder holder, com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
        answer(holder, "loadMoreScores " + buffer.getCount() + " " + maxResults + " " + pageDirection);
    }

    // requests
    public void a(BaseImplementation.ResultHolder holder, String[] requestIds) {
        answer(holder, "acceptRequests " + Arrays.toString(requestIds));
    }

    public void b(BaseImplementation.ResultHolder holder, String[] requestIds) {
        answer(holder, "dismissRequests " + Arrays.toString(requestIds));
    }

    public void a(BaseImplementation.ResultHolder holder, int direction, int types, int sortOrder) {
        answer(holder, "loadRequests " + direction + " " + types + " " + sortOrder);
    }

    public Intent A() {
        calls.add("inboxIntent");
        return new Intent("com.google.android.gms.games.SHOW_REQUEST_INBOX");
    }

    public int B() {
        return maxPayloadSize;
    }

    public int C() {
        return maxLifetimeDays;
    }

    public Intent a(int type, byte[] payload, int lifetimeDays, Bitmap icon, String description) {
        calls.add("sendIntent " + type + " " + payload.length + " " + lifetimeDays + " " + description);
        return new Intent("com.google.android.gms.games.SEND_REQUEST").putExtra("type", type)
                .putExtra("payload", payload).putExtra("lifetime", lifetimeDays).putExtra("description", description);
    }

    public void d(ListenerHolder<?> listener) {
        requestListener = listener;
    }

    public void x() {
        requestListener = null;
    }

    // snapshots
    public void f(BaseImplementation.ResultHolder holder, boolean forceReload) {
        answer(holder, "loadSnapshots " + forceReload);
    }

    public void a(BaseImplementation.ResultHolder holder, String name, boolean createIfMissing, int conflictPolicy) {
        answer(holder, "openSnapshot " + name + " " + createIfMissing + " " + conflictPolicy);
    }

    public void a(BaseImplementation.ResultHolder holder, Snapshot snapshot, SnapshotMetadataChange change) {
        answer(holder, "commitSnapshot " + snapshot + " " + change);
    }

    public void i(BaseImplementation.ResultHolder holder, String snapshotId) {
        answer(holder, "deleteSnapshot " + snapshotId);
    }

    public void a(BaseImplementation.ResultHolder holder, String conflictId, String snapshotId, SnapshotMetadataChange change, SnapshotContents contents) {
        answer(holder, "resolveConflict " + conflictId + " " + snapshotId + " " + change + " " + contents);
    }

    // stats
    public void e(BaseImplementation.ResultHolder holder, boolean forceReload) {
        answer(holder, "loadPlayerStats " + forceReload);
    }
}
