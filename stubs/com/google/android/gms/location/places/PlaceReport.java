// Stand-in for Play services' PlaceReport, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Holds a place report's version, place id, tag and source; equals and hashCode compare all four
 * together.
 */
public class PlaceReport extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceReport> CREATOR = new ac();
    public int a;
    private String placeId;
    private String tag;
    private String source;

    public PlaceReport(int a, String placeId, String tag, String source) {
        this.a = a;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }

    public String a() {
        return placeId;
    }

    public String b() {
        return tag;
    }

    public String c() {
        return source;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ac.a(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceReport))
            return false;
        PlaceReport that = (PlaceReport) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, placeId, tag, source};
    }
}
