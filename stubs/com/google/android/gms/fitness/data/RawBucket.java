// Stand-in for Play services' RawBucket, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class RawBucket extends NamedParcelable {
    public static final Parcelable.Creator<RawBucket> CREATOR = creator(RawBucket::new, RawBucket[]::new);

    public RawBucket(String name) {
        super(name);
    }
}
