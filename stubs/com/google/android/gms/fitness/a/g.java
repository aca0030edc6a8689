// Stand-in for Play services' g, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a version, an item list and a Status, and returns the Status for Result. It passes itself
 * to x.a when parceled, and compares and hashes all three.
 */
public class g extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<g> CREATOR = new x();
    private int version;
    private List<com.google.android.gms.fitness.data.i> items;
    private Status status;

    public g(int version, List<com.google.android.gms.fitness.data.i> items, Status status) {
        this.version = version;
        this.items = items;
        this.status = status;
    }

    public int b() {
        return version;
    }

    public List<com.google.android.gms.fitness.data.i> a() {
        return items;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        x.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g))
            return false;
        g that = (g) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, items, status};
    }
}
