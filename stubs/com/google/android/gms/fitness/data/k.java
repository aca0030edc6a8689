// Stand-in for Play services' k, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class k extends NamedParcelable {
    public static final Parcelable.Creator<k> CREATOR = creator(k::new, k[]::new);

    public k(String name) {
        super(name);
    }
}
