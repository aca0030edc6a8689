/*
 * Request built on an that stores a String key and a boolean and, when run, casts the client to
 * d_2 and passes itself, the key and the boolean to d_2.b.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class ah extends an {
   private String a;
   private boolean b;

   ah(GoogleApiClient apiClient, String key, boolean flag) {
      super(apiClient, (byte)0);
      this.a = key;
      this.b = flag;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).b(this, this.a, this.b);
   }
}
