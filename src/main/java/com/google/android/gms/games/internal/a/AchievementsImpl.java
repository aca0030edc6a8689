/*
 * A stateless implementation of the Achievements API. Every call goes through the GoogleApiClient
 * passed in, and no field is shared between calls. The update methods come in plain and Immediate
 * pairs for reveal, unlock, increment and setSteps, and each method of a pair uses its own
 * operation class. load is the only read.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;

/**
 * Each method wraps its arguments in a new operation object and hands it to the client.
 */
public final class AchievementsImpl implements Achievements {
   @Override
   public final Intent getAchievementsIntent(GoogleApiClient apiClient) {
      // Builds the intent from Games.a(apiClient).r() directly, with no operation object and no
      // PendingResult.
      return Games.a(apiClient).r();
   }

   @Override
   public final void increment(GoogleApiClient apiClient, String achievementId, int numSteps) {
      // The plain update methods drop what apiClient.execute returns; each Immediate variant builds
      // its own operation class and returns that call's PendingResult.
      apiClient.execute(new g(achievementId, apiClient, achievementId, numSteps));
   }

   @Override
   public final PendingResult<Achievements.UpdateAchievementResult> incrementImmediate(GoogleApiClient apiClient, String achievementId, int numSteps) {
      return apiClient.execute(new h(achievementId, apiClient, achievementId, numSteps));
   }

   /**
    * forceReload goes to the operation unchanged. The returned PendingResult is how the caller
    * gets the loaded achievements.
    */
   @Override
   public final PendingResult<Achievements.LoadAchievementsResult> load(GoogleApiClient apiClient, boolean forceReload) {
      // Only load goes through apiClient.enqueue; every update method uses apiClient.execute.
      return apiClient.enqueue(new b(apiClient, forceReload));
   }

   @Override
   public final void reveal(GoogleApiClient apiClient, String achievementId) {
      // As in every update method, achievementId appears twice in the constructor call: first on
      // its own, and again after the client.
      apiClient.execute(new c(achievementId, apiClient, achievementId));
   }

   @Override
   public final PendingResult<Achievements.UpdateAchievementResult> revealImmediate(GoogleApiClient apiClient, String achievementId) {
      return apiClient.execute(new d(achievementId, apiClient, achievementId));
   }

   @Override
   public final void setSteps(GoogleApiClient apiClient, String achievementId, int numSteps) {
      apiClient.execute(new i(achievementId, apiClient, achievementId, numSteps));
   }

   @Override
   public final PendingResult<Achievements.UpdateAchievementResult> setStepsImmediate(GoogleApiClient apiClient, String achievementId, int numSteps) {
      return apiClient.execute(new j(achievementId, apiClient, achievementId, numSteps));
   }

   @Override
   public final void unlock(GoogleApiClient apiClient, String achievementId) {
      apiClient.execute(new e(achievementId, apiClient, achievementId));
   }

   @Override
   public final PendingResult<Achievements.UpdateAchievementResult> unlockImmediate(GoogleApiClient apiClient, String achievementId) {
      return apiClient.execute(new f(achievementId, apiClient, achievementId));
   }
}
