/*
 * Holds a data source, three long values, a boolean flag and a version code in public final fields
 * that the constructor sets once. writeToParcel passes the object to n.a, which writes b as id 1,
 * c through g as ids 2 through 6, and a as id 1000.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class m extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<m> CREATOR = new n();
    public final com.google.android.gms.fitness.data.DataSource b;
    public final long g;
    public final boolean d;
    public final long f;
    public final long e;
    public final long c;
    final int a;

    m(int versionCode, com.google.android.gms.fitness.data.DataSource dataSource, long timestamp, boolean enabled, long startOffset, long endOffset, long duration) {
        this.a = versionCode;
        this.b = dataSource;
        this.c = timestamp;
        this.d = enabled;
        this.e = startOffset;
        this.f = endOffset;
        this.g = duration;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        n.a(this, dest, flags);
    }
}
