/*
 * Stores a name, a flag and an int policy and passes them to d_2.a as name, flag, policy when run;
 * cn builds the result for a bare Status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class cd
extends cn {
    /**
     * Fields are declared b, a, d, but the client call reads a, b, d, which matches the
     * constructor order.
     */
    private boolean b;
    private String a;
    private int d;

    protected final void a(Api.AnyClient client) {
        ((d_2)client).a(this, this.a, this.b, this.d);
    }

    cd(GoogleApiClient googleApiClient, String name, boolean flag, int policy) {
        super(googleApiClient, (byte)0);
        this.a = name;
        this.b = flag;
        this.d = policy;
    }
}
