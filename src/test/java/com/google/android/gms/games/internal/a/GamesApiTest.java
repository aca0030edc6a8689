/*
 * The games API implementations and several short-named operations are driven the way a caller
 * would drive them, through one GamesApiClient built over a d_2 service. Each test checks two
 * things: the string log the service keeps in service.calls, compared in order, and the result
 * that comes back. Every result is read through result(), which idles the main looper before a
 * zero-timeout await. Setting service.failure makes later results carry that status code, and
 * disconnecting the client fails calls with API_NOT_CONNECTED before any reach the service.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.internal.GamesApiClient;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.games.stats.Stats;
import com.google.android.gms.games.video.Videos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The games fragments called as a caller of the library calls them, against the stand-in client
 * and service.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesApiTest {

    /**
     * JUnit builds a new test instance for every test method, so each test starts with an empty
     * call log, no failure and a fresh client.
     */
    private final d_2 service = new d_2();
    private final GamesApiClient client = new GamesApiClient(service);

    /**
     * Idling the main looper first delivers anything posted to it, so the zero-timeout await finds
     * the result already set instead of waiting. Every read of a result in this class goes through
     * here.
     */
    @SuppressWarnings("unchecked")
    private static <R extends Result> R result(PendingResult<R> pending) {
        shadowOf(Looper.getMainLooper()).idle();
        return pending.await(0, TimeUnit.MILLISECONDS);
    }

    /**
     * The status is set straight on the operation, which is never passed to client.execute. This
     * exposes the result type each operation builds for a failure.
     */
    private static Result failed(com.google.android.gms.games.g<?> operation, int code) {
        operation.setFailedResult(new Status(code));
        return result(operation);
    }

    @Test
    public void achievements() {
        Achievements achievements = new AchievementsImpl();
        // These four calls return nothing to await, so only the service log shows that each ran,
        // in order, with its id and count.
        achievements.unlock(client, "ach-1");
        achievements.reveal(client, "ach-2");
        achievements.increment(client, "ach-3", 5);
        achievements.setSteps(client, "ach-4", 9);
        assertEquals(Arrays.asList("unlock ach-1", "reveal ach-2", "increment ach-3 5", "setSteps ach-4 9"), service.calls);

        // Each Immediate variant returns a pending result whose achievement id echoes the one
        // passed in.
        assertEquals("ach-5", result(achievements.unlockImmediate(client, "ach-5")).getAchievementId());
        assertEquals("ach-6", result(achievements.revealImmediate(client, "ach-6")).getAchievementId());
        assertEquals("ach-7", result(achievements.incrementImmediate(client, "ach-7", 2)).getAchievementId());
        Achievements.UpdateAchievementResult steps = result(achievements.setStepsImmediate(client, "ach-8", 3));
        assertTrue(steps.getStatus().isSuccess());
        assertEquals("setSteps ach-8 3", service.calls.get(service.calls.size() - 1));
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements.getAchievementsIntent(client).getAction());

        // load waits in the queue until the client connects
        client.disconnect();
        PendingResult<Achievements.LoadAchievementsResult> load = achievements.load(client, true);
        // The cast gives access to isReady. False here shows the load is held back while the
        // client is disconnected, not failed at once.
        assertFalse(((com.google.android.gms.common.api.internal.BasePendingResult<?>) load).isReady());
        client.connect();
        // Reconnecting releases the queued load, and the looper idle inside result() delivers it
        // as a success with an empty buffer.
        Achievements.LoadAchievementsResult loaded = result(load);
        assertTrue(loaded.getStatus().isSuccess());
        assertEquals(0, loaded.getAchievements().getCount());

        // a failing service: the result holds its status
        service.failure = new Status(CommonStatusCodes.NETWORK_ERROR);
        Achievements.UpdateAchievementResult failed = result(achievements.unlockImmediate(client, "ach-9"));
        assertEquals(CommonStatusCodes.NETWORK_ERROR, failed.getStatus().getStatusCode());
        // Even on failure, the result still carries the achievement id it was asked about.
        assertEquals("ach-9", failed.getAchievementId());
        // a disconnected client fails the call before the service
        service.failure = null;
        client.disconnect();
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, result(achievements.revealImmediate(client, "ach-10")).getStatus().getStatusCode());
        assertFalse(service.calls.contains("reveal ach-10"));
    }

    @Test
    public void events() {
        Events events = new EventsImpl();
        events.increment(client, "ev-1", 3);
        // The client stays connected and only the service flag turns false, yet the second
        // increment is still logged. This fire-and-forget path therefore does not depend on that
        // flag.
        service.connected = false;
        events.increment(client, "ev-2", 4);
        assertEquals(Arrays.asList("incrementEvent ev-1 3", "incrementEvent ev-2 4"), service.calls);

        service.connected = true;
        Events.LoadEventsResult all = result(events.load(client, false));
        assertTrue(all.getStatus().isSuccess());
        assertEquals(0, all.getEvents().getCount());
        result(events.loadByIds(client, true, "ev-1", "ev-2"));
        // Index 3 is right because the log holds two increments and the plain load (index 2)
        // before it. loadByIds passes its flag first, then the ids as a list.
        assertEquals("loadEvents true [ev-1, ev-2]", service.calls.get(3));

        service.failure = new Status(CommonStatusCodes.TIMEOUT);
        assertEquals(CommonStatusCodes.TIMEOUT, result(events.load(client, true)).getStatus().getStatusCode());
    }

    @Test
    public void gamesMetadata() {
        GamesMetadata metadata = new GamesMetadataImpl();
        // An empty anonymous Game is enough, because getCurrentGame must return the very instance
        // the service holds, checked by identity.
        Game game = new Game() {
        };
        service.currentGame = game;
        assertSame(game, metadata.getCurrentGame(client));
        GamesMetadata.LoadGamesResult loaded = result(metadata.loadGame(client));
        assertTrue(loaded.getStatus().isSuccess());
        assertEquals(0, loaded.getGames().getCount());
        // getCurrentGame leaves no entry in the log; only loadGame appears.
        assertEquals(Arrays.asList("loadGame"), service.calls);
    }

    /**
     * A minimal GameRequest that is also Parcelable, so it can sit in a Bundle's parcelable list;
     * it writes only its id. It overrides neither equals nor a CREATOR, so the list comparisons
     * below pass only when the very same instances come back out.
     */
    static class Request implements GameRequest, android.os.Parcelable {
        final String id;

        Request(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int flags) {
            parcel.writeString(id);
        }
    }

    @Test
    public void requests() {
        Requests requests = new RequestsImpl();
        // The single-id forms show up in the log as their list forms: acceptRequest("r1") is
        // logged as acceptRequests [r1], and dismissRequest likewise.
        assertTrue(result(requests.acceptRequest(client, "r1")).getStatus().isSuccess());
        result(requests.acceptRequests(client, Arrays.asList("r2", "r3")));
        result(requests.dismissRequest(client, "r4"));
        Requests.UpdateRequestsResult dismissed = result(requests.dismissRequests(client, Arrays.asList("r5", "r6")));
        // The dismiss result succeeds but holds no id list; getRequestIds() is null.
        assertNull(dismissed.getRequestIds());
        // The three ints reach the service unchanged and are logged as 0 1 2. getRequests(1) then
        // yields an empty buffer.
        Requests.LoadRequestsResult loaded = result(requests.loadRequests(client, 0, 1, 2));
        assertEquals(0, loaded.getRequests(1).getCount());
        assertEquals(Arrays.asList("acceptRequests [r1]", "acceptRequests [r2, r3]", "dismissRequests [r4]",
                "dismissRequests [r5, r6]", "loadRequests 0 1 2"), service.calls);

        Bundle bundle = new Bundle();
        Request first = new Request("a");
        Request second = new Request("b");
        bundle.putParcelableArrayList("requests", new ArrayList<Request>(Arrays.asList(first, second)));
        assertEquals(Arrays.asList(first, second), requests.getGameRequestsFromBundle(bundle));
        // A bundle without the requests key gives an empty list, not null, and a null intent gives
        // the same.
        assertEquals(Arrays.asList(), requests.getGameRequestsFromBundle(new Bundle()));
        assertEquals(Arrays.asList(first, second), requests.getGameRequestsFromInboxResponse(new Intent().putExtras(bundle)));
        assertEquals(Arrays.asList(), requests.getGameRequestsFromInboxResponse(null));

        assertEquals("com.google.android.gms.games.SHOW_REQUEST_INBOX", requests.getInboxIntent(client).getAction());
        // The log records the payload's length, 3, rather than its bytes, and leaves out the
        // bitmap. The lifetime 7 also lands in the intent's lifetime extra.
        Intent send = requests.getSendIntent(client, 1, new byte[]{1, 2, 3}, 7, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "gift");
        assertEquals(7, send.getIntExtra("lifetime", 0));
        assertEquals("sendIntent 1 3 7 gift", service.calls.get(service.calls.size() - 1));
        service.maxLifetimeDays = 14;
        service.maxPayloadSize = 2048;
        // Both limits are read from the service's fields when the call is made, so setting the
        // fields after the client was built is enough.
        assertEquals(14, requests.getMaxLifetimeDays(client));
        assertEquals(2048, requests.getMaxPayloadSize(client));

        OnRequestReceivedListener listener = request -> {
        };
        // Registering leaves a listener on the service, and unregistering sets it back to null.
        requests.registerRequestListener(client, listener);
        assertNotNull(service.requestListener);
        requests.unregisterRequestListener(client);
        assertNull(service.requestListener);

        service.failure = new Status(CommonStatusCodes.INTERNAL_ERROR);
        Requests.UpdateRequestsResult failed = result(requests.acceptRequest(client, "r7"));
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, failed.getStatus().getStatusCode());
    }

    @Test
    public void statsSocialAndAppContents() {
        Stats stats = new StatsImpl();
        // The boolean reaches the service unchanged and appears in the log as true.
        assertTrue(result(stats.loadPlayerStats(client, true)).getStatus().isSuccess());
        assertEquals(Arrays.asList("loadPlayerStats true"), service.calls);
        service.failure = new Status(CommonStatusCodes.NETWORK_ERROR);
        assertEquals(CommonStatusCodes.NETWORK_ERROR, result(stats.loadPlayerStats(client, false)).getStatus().getStatusCode());
    }

    @Test
    public void operationsWithoutTheirApiClass() {
        // These operations run directly through client.execute with no API class in front. The
        // single log assertion below fixes the order they ran in and the arguments each sent.
        client.execute(new ac(client, 3));
        client.execute(new ag(client, true));
        client.execute(new ah(client, "board", false));
        client.execute(new ai(client, "board", 1, 2));
        client.execute(new aj(client, "board", 1, 2, 25, true));
        client.execute(new ak(client, "board", 0, 1, 10, false));
        client.execute(new al(client, new com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer(com.google.android.gms.common.data.DataHolder.empty(0)), 20, 1));
        client.execute(new cc(client, true));
        client.execute(new cd(client, "save-1", true, 2));
        Snapshots.CommitSnapshotResult commit = (Snapshots.CommitSnapshotResult) result(client.execute(new ce(client, null, null)));
        assertNull(commit.getSnapshotMetadata());
        // The lambda supplies the id that the log records as deleteSnapshot snap-1.
        client.execute(new cf(client, () -> "snap-1"));
        client.execute(new cg(client, "conflict", "snap-2", null, null));
        assertEquals(Arrays.asList("loadInvitations 3", "loadLeaderboards true", "loadLeaderboard board false",
                "loadPlayerScore null board 1 2", "loadTopScores board 1 2 25 true", "loadPlayerCenteredScores board 0 1 10 false",
                "loadMoreScores 0 20 1", "loadSnapshots true", "openSnapshot save-1 true 2", "commitSnapshot null null",
                "deleteSnapshot snap-1", "resolveConflict conflict snap-2 null null"), service.calls);

        // From here every call fails with DEVELOPER_ERROR. Each cast names the result type the
        // failing operation must build, so a wrong type would throw ClassCastException.
        service.failure = new Status(CommonStatusCodes.DEVELOPER_ERROR);
        int code = CommonStatusCodes.DEVELOPER_ERROR;
        assertEquals(code, ((com.google.android.gms.games.multiplayer.Invitations.LoadInvitationsResult) result(client.execute(new ac(client, 3)))).getStatus().getStatusCode());
        assertEquals(code, ((Status) result(client.execute(new ag(client, true)))).getStatusCode());
        assertEquals(code, ((Snapshots.LoadSnapshotsResult) result(client.execute(new cc(client, true)))).getStatus().getStatusCode());
        assertEquals(code, ((Snapshots.OpenSnapshotResult) result(client.execute(new cd(client, "s", false, 0)))).getStatus().getStatusCode());
        // The failed delete result has no snapshot id, even though a supplier of one was given.
        assertNull(((Snapshots.DeleteSnapshotResult) result(client.execute(new cf(client, () -> "snap-1")))).getSnapshotId());

        // the video results, for operations that fail before they reach a service
        Videos.CaptureAvailableResult available = (Videos.CaptureAvailableResult) failed(new dv(client, (byte) 0) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code);
        assertEquals(code, available.getStatus().getStatusCode());
        // The failed availability result reports capture as not available, and the next two
        // failures give null for their payloads.
        assertFalse(available.isAvailable());
        Videos.CaptureCapabilitiesResult capabilities = (Videos.CaptureCapabilitiesResult) failed(new dx(client, (byte) 0) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code);
        assertEquals(code, capabilities.getStatus().getStatusCode());
        assertNull(capabilities.getCapabilities());
        Videos.CaptureStateResult state = (Videos.CaptureStateResult) failed(new dz(client, (byte) 0) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code);
        assertEquals(code, state.getStatus().getStatusCode());
        assertNull(state.getCaptureState());
    }
}
