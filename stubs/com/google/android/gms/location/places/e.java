// Stand-in for Play services' e, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a version, a restricted flag and three lists; equals compares the lists element by
 * element, in order.
 */
public class e extends AbstractSafeParcelable {
    public static final Parcelable.Creator<e> CREATOR = new z();
    public int version;
    public List<Integer> types;
    public boolean restricted;
    public List<String> countries;
    public List<al> typeEntries;

    public e(int version, List<Integer> types, boolean restricted, List<String> countries, List<al> typeEntries) {
        this.version = version;
        this.types = types;
        this.restricted = restricted;
        this.countries = countries;
        this.typeEntries = typeEntries;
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
        return new Object[]{version, types, restricted, countries, typeEntries};
    }
}
