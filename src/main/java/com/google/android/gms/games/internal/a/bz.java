/*
 * Base for the request-update calls: subclasses supply the client step, and a wraps any Status in
 * a ca, so the caller gets an UpdateRequestsResult carrying only that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class bz
extends com.google.android.gms.games.g {
    private bz(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    // Reaches the private constructor; the byte only tells the two apart.
    bz(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public final Result a(Status status) {
        return new ca(status);
    }
}
