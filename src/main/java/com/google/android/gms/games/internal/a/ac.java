/*
 * Games request that stores an int and, when run, casts the client to d_2 and passes itself and
 * that int to d_2.a.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class ac extends ad {
   private int a;

   ac(GoogleApiClient apiClient, int x) {
      super(apiClient, (byte)0);
      this.a = x;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).a(this, this.a);
   }
}
