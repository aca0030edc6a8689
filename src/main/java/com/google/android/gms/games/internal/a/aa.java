/*
 * Games-load result that holds only a Status: getGames builds a new buffer over an empty
 * DataHolder with the INTERRUPTED status code on each call, and release does nothing because no
 * buffer is kept.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata;

final class aa implements GamesMetadata.LoadGamesResult {
   private Status a;

   aa(Status status) {
      this.a = status;
   }

   @Override
   public final com.google.android.gms.games.GameBuffer getGames() {
      return new com.google.android.gms.games.GameBuffer(DataHolder.empty(CommonStatusCodes.INTERRUPTED));
   }

   @Override
   public final Status getStatus() {
      return this.a;
   }

   @Override
   public final void release() {}
}
