// Stand-in for the Play Games entry point, which no registry serves: the games service behind a stand-in client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesApiClient;
import com.google.android.gms.games.internal.d_2;

public final class Games {
    /** the key the games operations are made under */
    public static final Api.AnyClientKey<Api.AnyClient> KEY = new Api.AnyClientKey<Api.AnyClient>();

    /** the connected games service */
    public static d_2 a(GoogleApiClient client) {
        return ((GamesApiClient) client).service;
    }

    /** the games service, or null when the client has none */
    public static d_2 a(GoogleApiClient client, boolean required) {
        return client instanceof GamesApiClient ? ((GamesApiClient) client).service : null;
    }

    public static d_2 b(GoogleApiClient client, boolean required) {
        return a(client, required);
    }
}
