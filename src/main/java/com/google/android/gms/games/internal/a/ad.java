package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Operations whose result from a bare Status is an ae.
 */
abstract class ad extends com.google.android.gms.games.g {
   @Override
   public final Result a(Status status) {
      return new ae(status);
   }

   private ad(GoogleApiClient apiClient) {
      super(apiClient);
   }

   // the byte only tells this constructor apart from the private one
   ad(GoogleApiClient apiClient, byte marker) {
      this(apiClient);
   }
}
