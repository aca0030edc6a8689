// Stand-in for Play services' BreakStatus, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class BreakStatus implements Parcelable {
    public static final Parcelable.Creator<BreakStatus> CREATOR = new Parcelable.Creator<BreakStatus>() {
        @Override
        public BreakStatus createFromParcel(Parcel parcel) {
            return new BreakStatus(parcel.readString());
        }

        @Override
        public BreakStatus[] newArray(int size) {
            return new BreakStatus[size];
        }
    };
    private final String id;

    public BreakStatus(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BreakStatus && java.util.Objects.equals(id, ((BreakStatus) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
