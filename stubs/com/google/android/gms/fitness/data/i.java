// Stand-in for Play services' i, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class i extends NamedParcelable {
    public static final Parcelable.Creator<i> CREATOR = creator(i::new, i[]::new);

    public i(String name) {
        super(name);
    }
}
