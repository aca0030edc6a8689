/*
 * Plain Result that wraps only the Status it is built with. v builds one for each status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class w implements Result {
	private Status a;

	// Result
	@Override
	public Status getStatus() {
		return a;
	}

	// constructors

	w(Status status) {
		this.a = status;
	}
}
