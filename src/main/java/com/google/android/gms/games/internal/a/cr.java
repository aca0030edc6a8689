/*
 * Stores one boolean, named forceReload by the constructor, and passes it with itself to d_2.e
 * when run.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class cr
extends cs {
    private boolean a;

    /**
     * The cast fails with ClassCastException when the client is not a d_2.
     */
    protected final void a(Api.AnyClient client) {
        ((d_2)client).e(this, this.a);
    }

    cr(GoogleApiClient googleApiClient, boolean forceReload) {
        super(googleApiClient, (byte)0);
        this.a = forceReload;
    }
}
