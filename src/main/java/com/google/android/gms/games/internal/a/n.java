/*
 * Achievement-update result that pairs a Status with the request m that produced it, so the
 * achievement id is not copied.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;

final class n implements Achievements.UpdateAchievementResult {
	private m b;
	private Status a;

	// UpdateAchievementResult
	@Override
	public String getAchievementId() {
		// Read from the request on each call; a null request would throw NullPointerException
		// here.
		return b.a;
	}

	// constructors

	n(final m achievement, final Status status) {
		this.b = achievement;
		this.a = status;
	}

	// Result
	@Override
	public Status getStatus() {
		return a;
	}
}
