// Stand-in for Play services' i, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

public class i extends AbstractSafeParcelable {
    public static final Parcelable.Creator<i> CREATOR = new v();
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;

    public i(int a, String b, String c, String d, String e, String f, String g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        v.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i))
            return false;
        i that = (i) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, b, c, d, e, f, g, h};
    }
}
