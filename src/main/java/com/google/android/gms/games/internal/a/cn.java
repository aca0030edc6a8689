/*
 * Base for the name-based snapshot calls cd and cg: subclasses add the client step, and a wraps
 * any Status passed in with a new co built from that status alone.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class cn
extends com.google.android.gms.games.g {
    private cn(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    // Reaches the private constructor; the byte only tells the two apart.
    cn(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public final Result a(Status status) {
        return new co(status);
    }
}
