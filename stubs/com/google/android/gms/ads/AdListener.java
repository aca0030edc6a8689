// Stand-in for the Mobile Ads AdListener, which is not rebuilt here: the ad service calls onAdClosed() when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here, whereas in Mobile Ads onAdClosed is an empty overridable method.
     */
    public abstract void onAdClosed();
}
