// Stand-in for Play services' f, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.Goal;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a version, a Status and a goal list, and returns the Status for Result. It passes itself
 * to w.a when parceled, and compares and hashes all three.
 */
public class f extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<f> CREATOR = new w();
    private int version;
    private Status status;
    private List<Goal> goals;

    public f(int version, Status status, List<Goal> goals) {
        this.version = version;
        this.status = status;
        this.goals = goals;
    }

    public int b() {
        return version;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public List<Goal> a() {
        return goals;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        w.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f))
            return false;
        f that = (f) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, status, goals};
    }
}
