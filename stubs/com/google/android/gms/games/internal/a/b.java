// Stand-in for the Play Games operation that loads the achievements, which no registry serves.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class b extends k {
    private final boolean a;

    b(GoogleApiClient client, boolean forceReload) {
        super(client, (byte) 0);
        this.a = forceReload;
    }

    @Override
    protected final void a(Api.AnyClient client) {
        ((d_2) client).c(this, this.a);
    }
}
