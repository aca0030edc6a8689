package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.Achievements;

final class l implements Achievements.LoadAchievementsResult {
	private Status a;

	// LoadAchievementsResult
	@Override
	public com.google.android.gms.games.achievement.AchievementBuffer getAchievements() {
		// Builds a new buffer on every call from DataHolder.empty(CommonStatusCodes.INTERRUPTED); the status is not consulted.
		return new com.google.android.gms.games.achievement.AchievementBuffer(DataHolder.empty(CommonStatusCodes.INTERRUPTED));
	}

	// constructors
	
	l(final Status status) {
		this.a = status;
	}

	/**
	 * Empty: this object keeps no holder.
	 */
	@Override
	public void release() {
	}

	// Result
	@Override
	public Status getStatus() {
		return a;
	}
}
