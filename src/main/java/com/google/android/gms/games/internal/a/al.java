/*
 * Request built on ar that stores a LeaderboardScoreBuffer and two ints and, when run, casts the
 * client to d_2 and calls d_2.a with itself, the buffer and both ints in field order, the buffer
 * being the one passed in.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;

final class al extends ar {
   private com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer a;
   private int b;
   private int d;

   al(GoogleApiClient apiClient, com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer leaderboard, int first, int second) {
      super(apiClient, (byte)0);
      this.a = leaderboard;
      this.b = first;
      this.d = second;
   }

   @Override
   protected final void a(Api.AnyClient gamesClient) {
      ((d_2)gamesClient).a(this, this.a, this.b, this.d);
   }
}
