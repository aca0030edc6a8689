/*
 * Request built on ap that stores a String key and two ints and, when run, casts the client to d_2
 * and calls d_2.a with itself, a null, the key and both ints in that order.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class ai extends ap {
   private String a;
   private int b;
   private int d;

   ai(GoogleApiClient apiClient, String key, int first, int second) {
      super(apiClient, (byte)0);
      this.a = key;
      this.b = first;
      this.d = second;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).a(this, null, this.a, this.b, this.d);
   }
}
