// Stand-in for Play services' c, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

public class c extends AbstractSafeParcelable {
    public static final Parcelable.Creator<c> CREATOR = new p();
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public String i;

    public c(int a, int b, int c, int d, int e, int f, int g, boolean h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        p.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c))
            return false;
        c that = (c) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, b, c, d, e, f, g, h, i};
    }
}
