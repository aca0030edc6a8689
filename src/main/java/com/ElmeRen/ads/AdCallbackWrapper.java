package com.ElmeRen.ads;

/**
 * Ad listener that passes the callback a() on to the AppUtils it was built with.
 */
public final class AdCallbackWrapper extends com.google.android.gms.ads.a_2 {

	private AppUtils appUtils;

	AdCallbackWrapper(AppUtils context) {
		appUtils = context;
	}

	// Passes the ad event on to the owning AppUtils
	@Override
	public final void a() {
		AppUtils.onAdClosed(appUtils);
	}

}
