// Stand-in for Play services' f, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

public class f extends AbstractSafeParcelable {
    public static final Parcelable.Creator<f> CREATOR = new s();
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;

    public f(int a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        s.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f))
            return false;
        f that = (f) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, b, c, d, e, f, g, h, i, j, k, l, m, n, o};
    }
}
