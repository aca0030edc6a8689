/*
 * Mirrors bu but routes the stored request ids, with itself, to d_2.b instead of d_2.a; bz wraps a
 * bare Status in a ca.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class bv
extends bz {
    private String[] a;

    protected final void a(Api.AnyClient client) {
        ((d_2)client).b(this, this.a);
    }

    bv(GoogleApiClient googleApiClient, String[] requestIds) {
        super(googleApiClient, (byte)0);
        this.a = requestIds;
    }
}
