/*
 * Base for the request-load calls: subclasses supply the client step, and a wraps any Status in a
 * by, so the caller gets a LoadRequestsResult carrying only that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class bx
extends com.google.android.gms.games.g {
    private bx(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    // Reaches the private constructor; the byte only tells the two apart.
    bx(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public final Result a(Status status) {
        return new by(status);
    }
}
