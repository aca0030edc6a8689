/*
 * Carries one boolean and passes it with itself to d_2.f when run; cl maps a bare Status to a cm
 * snapshot-list result.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class cc
extends cl {
    private boolean a;

    protected final void a(Api.AnyClient client) {
        ((d_2)client).f(this, this.a);
    }

    cc(GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient, (byte)0);
        this.a = enabled;
    }
}
