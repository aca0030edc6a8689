/*
 * Handles game requests. Accepting and dismissing send the ids as an array through client.execute,
 * and loading goes through client.enqueue. The inbox and send intents and the lifetime and payload
 * limits are read at once from the object Games.a returns. Requests that come back from the inbox
 * are taken from the "requests" list in an Intent's extras. Registering and unregistering
 * listeners both skip all work when Games.a(client, false) returns null.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.games.request.Requests;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point for game requests; the single-id methods wrap the id in a one-element list and reuse
 * the list forms.
 */
public final class RequestsImpl
implements Requests {
    /**
     * A null id is not rejected; it becomes the list's only element.
     */
    public final PendingResult<Requests.UpdateRequestsResult> acceptRequest(GoogleApiClient googleApiClient, String requestId) {
        // Building a list lets acceptRequests do the only array conversion, so a single id ends up
        // as a one-element array.
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(requestId);
        return this.acceptRequests(googleApiClient, arrayList);
    }

    public final PendingResult<Requests.UpdateRequestsResult> acceptRequests(GoogleApiClient googleApiClient, List<String> list) {
        // A null list passes a null array on, and an empty list passes a zero-length array.
        String[] requestIds = list == null ? null : list.toArray(new String[list.size()]);
        // bu receives the array exactly as built, and duplicates in the list stay duplicates.
        return googleApiClient.execute(new bu(googleApiClient, requestIds));
    }

    public final PendingResult<Requests.UpdateRequestsResult> dismissRequest(GoogleApiClient googleApiClient, String requestId) {
        // Same wrapping as acceptRequest, so dismissRequests owns the conversion.
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(requestId);
        return this.dismissRequests(googleApiClient, arrayList);
    }

    public final PendingResult<Requests.UpdateRequestsResult> dismissRequests(GoogleApiClient googleApiClient, List<String> list) {
        // Same conversion as in acceptRequests: a null list stays null and an empty list gives a
        // zero-length array.
        String[] requestIds = list == null ? null : list.toArray(new String[list.size()]);
        return googleApiClient.execute(new bv(googleApiClient, requestIds));
    }

    /**
     * Never returns null: a null bundle, or one without "requests", gives a new empty list.
     */
    public final ArrayList<GameRequest> getGameRequestsFromBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("requests")) {
            // bundle.get returns an untyped value, so a value under "requests" that is not an
            // ArrayList throws ClassCastException here.
            ArrayList stored = (ArrayList)bundle.get("requests");
            // A new list is filled rather than the stored one being returned, so changes by the
            // caller don't reach the bundle, though the GameRequest objects are shared.
            ArrayList<GameRequest> requests = new ArrayList<GameRequest>();
            int size = stored.size();
            for (int i = 0; i < size; ++i) {
                // Each stored element must be a GameRequest, or this cast throws
                // ClassCastException.
                requests.add((GameRequest)stored.get(i));
            }
            return requests;
        }
        return new ArrayList<GameRequest>();
    }

    /**
     * A null intent, or one with no extras, also yields an empty list.
     */
    public final ArrayList<GameRequest> getGameRequestsFromInboxResponse(Intent intent) {
        if (intent == null) {
            return new ArrayList<GameRequest>();
        }
        // getExtras may be null, and getGameRequestsFromBundle turns that into an empty list.
        return this.getGameRequestsFromBundle(intent.getExtras());
    }

    public final Intent getInboxIntent(GoogleApiClient googleApiClient) {
        // Returned at once with no PendingResult, like the limits below.
        return Games.a(googleApiClient).A();
    }

    public final int getMaxLifetimeDays(GoogleApiClient googleApiClient) {
        // Nothing is cached here, so every call asks the games client again.
        return Games.a(googleApiClient).C();
    }

    public final int getMaxPayloadSize(GoogleApiClient googleApiClient) {
        return Games.a(googleApiClient).B();
    }

    public final Intent getSendIntent(GoogleApiClient googleApiClient, int type, byte[] payload, int lifetimeDays, Bitmap bitmap, String description) {
        return Games.a(googleApiClient).a(type, payload, lifetimeDays, bitmap, description);
    }

    public final PendingResult<Requests.LoadRequestsResult> loadRequests(GoogleApiClient googleApiClient, int source, int type, int sortOrder) {
        // source, type and sortOrder go into bw unchanged, and nothing here checks their range.
        return googleApiClient.enqueue(new bw(googleApiClient, source, type, sortOrder));
    }

    /**
     * Does nothing when no client instance comes back, so the listener is then never registered.
     */
    public final void registerRequestListener(GoogleApiClient googleApiClient, OnRequestReceivedListener onRequestReceivedListener) {
        d_2 gamesClient = Games.a(googleApiClient, false);
        if (gamesClient != null) {
            // registerListener is only called when a games client exists, and d receives the
            // registered form of the listener rather than the listener itself.
            gamesClient.d(googleApiClient.registerListener(onRequestReceivedListener));
        }
    }

    /**
     * Also does nothing when no client instance comes back.
     */
    public final void unregisterRequestListener(GoogleApiClient googleApiClient) {
        d_2 gamesClient = Games.a(googleApiClient, false);
        if (gamesClient != null) {
            // x takes no argument, so any listener registered through d is cleared.
            gamesClient.x();
        }
    }
}
