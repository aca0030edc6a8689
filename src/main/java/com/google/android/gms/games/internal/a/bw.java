/*
 * Carries three ints, named source, type and sort order by the constructor, and passes them after
 * itself to d_2.a; bx maps a bare Status to a by.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class bw
extends bx {
    private int a;
    private int b;
    private int d;

    /**
     * All three arguments are plain ints, so swapping a, b or d here would still compile but send
     * the wrong values.
     */
    protected final void a(Api.AnyClient client) {
        ((d_2)client).a(this, this.a, this.b, this.d);
    }

    bw(GoogleApiClient googleApiClient, int source, int type, int sortOrder) {
        super(googleApiClient, (byte)0);
        this.a = source;
        this.b = type;
        this.d = sortOrder;
    }
}
