// Stand-in for Play services' d, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a version, a data source list and a Status, and returns the Status for Result. It passes
 * itself to o.a when parceled, and compares and hashes all three fields.
 */
public class d extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<d> CREATOR = new o();
    private int version;
    private List<com.google.android.gms.fitness.data.DataSource> dataSources;
    private Status status;

    public d(int version, List<com.google.android.gms.fitness.data.DataSource> dataSources, Status status) {
        this.version = version;
        this.dataSources = dataSources;
        this.status = status;
    }

    public int b() {
        return version;
    }

    public List<com.google.android.gms.fitness.data.DataSource> a() {
        return dataSources;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        o.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d))
            return false;
        d that = (d) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, dataSources, status};
    }
}
