/*
 * A result built from a bare Status: getStatus hands it back, and getRequests gives a
 * GameRequestBuffer over an empty DataHolder tagged with the same status code, so the buffer has
 * no rows.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.Requests;

final class by
implements Requests.LoadRequestsResult {
    private Status a;

    by(Status status) {
        this.a = status;
    }

    @Override
    public final com.google.android.gms.games.request.GameRequestBuffer getRequests(int index) {
        // Each call builds a fresh buffer; for a status with code 7 the holder carries code 7 and
        // zero rows.
        return new com.google.android.gms.games.request.GameRequestBuffer(DataHolder.empty(this.a.getStatusCode()));
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    /**
     * Nothing to free here, since no holder is kept in a field.
     */
    @Override
    public final void release() {
    }
}
