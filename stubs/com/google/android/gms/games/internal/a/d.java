// Stand-in for the Play Games operation that reveals an achievement and waits for the result, which no registry serves.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class d extends m {
    private final String a;

    d(String id, GoogleApiClient client, String value) {
        super(id, client);
        this.a = value;
    }

    @Override
    protected final void a(Api.AnyClient client) {
        ((d_2) client).a(this, this.a);
    }
}
