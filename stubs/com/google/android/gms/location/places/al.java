// Stand-in for Play services' al, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Three public fields, which equals and hashCode compare together.
 */
public class al extends AbstractSafeParcelable {
    public static final Parcelable.Creator<al> CREATOR = new am();
    public int a;
    public String b;
    public int c;

    public al(int a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        am.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof al))
            return false;
        al that = (al) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, b, c};
    }
}
