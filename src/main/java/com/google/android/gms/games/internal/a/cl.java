/*
 * Base for the snapshot-load calls: subclasses add the client step, and a wraps any Status in a
 * cm, whose buffer has no rows, so only the status carries information.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class cl
extends com.google.android.gms.games.g {
    private cl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    // Reaches the private constructor; the byte only tells the two apart.
    cl(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public final Result a(Status status) {
        return new cm(status);
    }
}
