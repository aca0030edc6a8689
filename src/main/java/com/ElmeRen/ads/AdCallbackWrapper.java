package com.ElmeRen.ads;

/**
 * Ad listener that passes onAdClosed() on to the AppUtils it was built with.
 */
public final class AdCallbackWrapper extends com.google.android.gms.ads.AdListener {

	private AppUtils appUtils;

	AdCallbackWrapper(AppUtils context) {
		appUtils = context;
	}

	// Passes the ad event on to the owning AppUtils
	@Override
	public final void onAdClosed() {
		AppUtils.onAdClosed(appUtils);
	}

}
