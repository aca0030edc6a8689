// Stand-in for Play services' h, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class h extends NamedParcelable {
    public static final Parcelable.Creator<h> CREATOR = creator(h::new, h[]::new);

    public h(String name) {
        super(name);
    }
}
