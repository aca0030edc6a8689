// Stand-in for the Mobile Ads listener base, which is not rebuilt here: the ad service calls a() when an ad is closed.
package com.google.android.gms.ads;

public abstract class a_2 {
    public abstract void a();
}
