/*
 * Stores a string and, when run, passes it to d_2.a with a null ResultHolder in place of itself,
 * where the other calls here pass this.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class c
extends m {
    private String a;

    @Override
    public final void a(Api.AnyClient client) {
        ((d_2)client).a((BaseImplementation.ResultHolder)null, this.a);
    }

    c(String id, GoogleApiClient googleApiClient, String value) {
        // The id goes only to m's constructor; the value is kept for the client step.
        super(id, googleApiClient);
        this.a = value;
    }
}
