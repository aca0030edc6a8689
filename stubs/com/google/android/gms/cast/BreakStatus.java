// Stand-in for Play services' BreakStatus, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class BreakStatus extends NamedParcelable {
    public static final Parcelable.Creator<BreakStatus> CREATOR = creator(BreakStatus::new, BreakStatus[]::new);

    public BreakStatus(String name) {
        super(name);
    }
}
