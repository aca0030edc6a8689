// Stand-in for Play services' e, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

public class e extends AbstractSafeParcelable {
    public static final Parcelable.Creator<e> CREATOR = new z();
    public int a;
    public List<Integer> b;
    public boolean c_3;
    public List<String> e;
    public List<al> d;

    public e(int a, List<Integer> b, boolean c_3, List<String> e, List<al> d) {
        this.a = a;
        this.b = b;
        this.c_3 = c_3;
        this.e = e;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        z.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e))
            return false;
        e that = (e) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, b, c_3, e, d};
    }
}
