/*
 * An update result holding just a Status: getStatus returns it, getRequestIds returns null, and
 * getRequestOutcome throws for every id, so callers need to check the status before asking about
 * outcomes.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.request.Requests;

import java.util.Set;

final class ca
implements Requests.UpdateRequestsResult {
    private Status a;

    ca(Status status) {
        this.a = status;
    }

    @Override
    public final Set<String> getRequestIds() {
        return null;
    }

    @Override
    public final int getRequestOutcome(String requestId) {
        // String.valueOf turns a null id into "null", giving "Unknown request ID null"; "abc"
        // gives "Unknown request ID abc", and an empty id takes the second branch and yields the
        // bare prefix.
        String idText = String.valueOf(requestId);
        throw new IllegalArgumentException(idText.length() != 0 ? "Unknown request ID ".concat(idText) : new String("Unknown request ID "));
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    @Override
    public final void release() {
    }
}
