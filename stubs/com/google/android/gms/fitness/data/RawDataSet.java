// Stand-in for Play services' RawDataSet, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class RawDataSet extends NamedParcelable {
    public static final Parcelable.Creator<RawDataSet> CREATOR = creator(RawDataSet::new, RawDataSet[]::new);

    public RawDataSet(String name) {
        super(name);
    }
}
