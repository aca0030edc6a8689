/*
 * Request built on ar that stores a String key, three ints and a boolean and, when run, casts the
 * client to d_2 and calls d_2.a with itself and those values in field order; ak takes the same
 * values but calls d_2.b.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class aj extends ar {
   private String a;
   private int b;
   private int d;
   private int e;
   private boolean f;

   aj(GoogleApiClient apiClient, String key, int first, int second, int third, boolean flag) {
      super(apiClient, (byte)0);
      this.a = key;
      this.b = first;
      this.d = second;
      this.e = third;
      this.f = flag;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).a(this, this.a, this.b, this.d, this.e, this.f);
   }
}
