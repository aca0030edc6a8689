/*
 * Request built on an that stores one boolean and, when run, casts the client to d_2 and passes
 * itself and the boolean to d_2.b.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class ag extends an {
   private boolean a;

   ag(GoogleApiClient apiClient, boolean flag) {
      super(apiClient, (byte)0);
      this.a = flag;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).b(this, this.a);
   }
}
