// Stand-in for Play services' a_2, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class a_2 extends NamedParcelable {
    public static final Parcelable.Creator<a_2> CREATOR = creator(a_2::new, a_2[]::new);

    public a_2(String name) {
        super(name);
    }
}
