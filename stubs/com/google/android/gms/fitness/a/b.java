// Stand-in for Play services' b, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataSet;
import java.util.Arrays;

/**
 * Holds a version, a Status and a DataSet, and returns the Status for Result. It hands itself to
 * k.a for parceling, and compares and hashes all three fields.
 */
public class b extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<b> CREATOR = new k();
    private int version;
    private Status status;
    private DataSet dataSet;

    public b(int version, Status status, DataSet dataSet) {
        this.version = version;
        this.status = status;
        this.dataSet = dataSet;
    }

    public int b() {
        return version;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public DataSet a() {
        return dataSet;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b))
            return false;
        b that = (b) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, status, dataSet};
    }
}
