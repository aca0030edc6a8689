// Stand-in for Play services' places row type h, which no registry serves: one row of a DataHolder.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.data.DataHolder;

public class h {
    public final DataHolder holder;
    public final int row;

    public h(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }
}
