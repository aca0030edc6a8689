// Stand-in for Play services' k, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * A Result that carries a Status and a BitmapTeleporter; the two-argument constructor sets a to 0.
 */
public class k extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<k> CREATOR = new ab();
    public int a;
    private Status status;
    public BitmapTeleporter b;

    public k(Status status, BitmapTeleporter b) {
        this(0, status, b);
    }

    public k(int a, Status status, BitmapTeleporter b) {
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
        ab.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k))
            return false;
        k that = (k) other;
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
