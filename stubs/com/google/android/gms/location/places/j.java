// Stand-in for Play services' j, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * A Result that carries a Status and a DataHolder; the two-argument constructor sets a to 0.
 */
public class j extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<j> CREATOR = new aa();
    public int a;
    private Status status;
    public DataHolder b;

    public j(Status status, DataHolder b) {
        this(0, status, b);
    }

    public j(int a, Status status, DataHolder b) {
        this.a = a;
        this.status = status;
        this.b = b;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        aa.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof j))
            return false;
        j that = (j) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{a, status, b};
    }
}
