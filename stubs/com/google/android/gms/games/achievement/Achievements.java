// Stand-in for Play Games' Achievements, which no registry serves: the achievements API as callers reach it.
package com.google.android.gms.games.achievement;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * Declares the achievement calls made through a GoogleApiClient: reveal, unlock, increment and
 * setSteps, each with an Immediate form, plus load and getAchievementsIntent.
 */
public interface Achievements {
    Intent getAchievementsIntent(GoogleApiClient client);

    void increment(GoogleApiClient client, String id, int numSteps);

    PendingResult<UpdateAchievementResult> incrementImmediate(GoogleApiClient client, String id, int numSteps);

    PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload);

    void reveal(GoogleApiClient client, String id);

    PendingResult<UpdateAchievementResult> revealImmediate(GoogleApiClient client, String id);

    void setSteps(GoogleApiClient client, String id, int numSteps);

    PendingResult<UpdateAchievementResult> setStepsImmediate(GoogleApiClient client, String id, int numSteps);

    void unlock(GoogleApiClient client, String id);

    PendingResult<UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String id);

    interface LoadAchievementsResult extends Releasable, Result {
        AchievementBuffer getAchievements();
    }

    interface UpdateAchievementResult extends Result {
        String getAchievementId();
    }
}
