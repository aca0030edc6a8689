/*
 * Base for the snapshot-commit calls: subclasses add the client step, and a wraps any Status in a
 * ci, so the CommitSnapshotResult carries the status and null metadata.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class ch
extends com.google.android.gms.games.g {
    private ch(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    // Reaches the private constructor; the byte only tells the two apart.
    ch(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public final Result a(Status status) {
        return new ci(status);
    }
}
