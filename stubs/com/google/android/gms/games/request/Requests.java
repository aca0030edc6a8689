// Stand-in for Play Games' Requests, which no registry serves: the requests API as callers reach it.
package com.google.android.gms.games.request;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Declares the request calls: accepting or dismissing one or many requests, loading requests, the
 * inbox and send Intents, the payload and lifetime limits, and listener registration.
 */
public interface Requests {
    PendingResult<UpdateRequestsResult> acceptRequest(GoogleApiClient client, String requestId);

    PendingResult<UpdateRequestsResult> acceptRequests(GoogleApiClient client, List<String> requestIds);

    PendingResult<UpdateRequestsResult> dismissRequest(GoogleApiClient client, String requestId);

    PendingResult<UpdateRequestsResult> dismissRequests(GoogleApiClient client, List<String> requestIds);

    ArrayList<GameRequest> getGameRequestsFromBundle(Bundle extras);

    ArrayList<GameRequest> getGameRequestsFromInboxResponse(Intent response);

    Intent getInboxIntent(GoogleApiClient client);

    int getMaxLifetimeDays(GoogleApiClient client);

    int getMaxPayloadSize(GoogleApiClient client);

    Intent getSendIntent(GoogleApiClient client, int type, byte[] data, int requestLifetimeDays, Bitmap icon, String description);

    PendingResult<LoadRequestsResult> loadRequests(GoogleApiClient client, int requestDirection, int types, int sortOrder);

    void registerRequestListener(GoogleApiClient client, OnRequestReceivedListener listener);

    void unregisterRequestListener(GoogleApiClient client);

    interface LoadRequestsResult extends Releasable, Result {
        GameRequestBuffer getRequests(int type);
    }

    interface UpdateRequestsResult extends Releasable, Result {
        Set<String> getRequestIds();

        int getRequestOutcome(String requestId);
    }
}
