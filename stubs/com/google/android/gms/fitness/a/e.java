// Stand-in for Play services' e, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataType;
import java.util.Arrays;

/**
 * Holds a version, a Status and a DataType, and returns the Status for Result. It passes itself to
 * r.a when parceled, and compares and hashes all three.
 */
public class e extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<e> CREATOR = new r();
    private int version;
    private Status status;
    private DataType dataType;

    public e(int version, Status status, DataType dataType) {
        this.version = version;
        this.status = status;
        this.dataType = dataType;
    }

    public int b() {
        return version;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public DataType a() {
        return dataType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        r.a(this, parcel, flags);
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
        return new Object[]{version, status, dataType};
    }
}
