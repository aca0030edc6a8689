// Stand-in for Play services' places service callback, which no registry serves: the service hands its results to it.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.location.places.j;
import com.google.android.gms.location.places.k;

public abstract class v {
    public abstract void zza(j result);

    public abstract void zza(k result);
}
