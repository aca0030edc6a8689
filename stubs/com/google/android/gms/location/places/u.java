// Stand-in for Play services' u, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Holds eight values, which getters a() through h() return in constructor order; equals and
 * hashCode compare all eight.
 */
public class u extends AbstractSafeParcelable {
    public static final Parcelable.Creator<u> CREATOR = new v();
    private int version;
    private int value1;
    private int value2;
    private e filter;
    private s report;
    private boolean flag;
    private int value6;
    private int value7;

    public u(int version, int value1, int value2, e filter, s report, boolean flag, int value6, int value7) {
        this.version = version;
        this.value1 = value1;
        this.value2 = value2;
        this.filter = filter;
        this.report = report;
        this.flag = flag;
        this.value6 = value6;
        this.value7 = value7;
    }

    public int a() {
        return version;
    }

    public int b() {
        return value1;
    }

    public int c() {
        return value2;
    }

    public e d() {
        return filter;
    }

    public s e() {
        return report;
    }

    public boolean f() {
        return flag;
    }

    public int g() {
        return value6;
    }

    public int h() {
        return value7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        v.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u))
            return false;
        u that = (u) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, value1, value2, filter, report, flag, value6, value7};
    }
}
