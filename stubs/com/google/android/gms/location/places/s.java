// Stand-in for Play services' s, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.location.places;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class s extends NamedParcelable {
    public static final Parcelable.Creator<s> CREATOR = creator(s::new, s[]::new);

    public s(String name) {
        super(name);
    }
}
