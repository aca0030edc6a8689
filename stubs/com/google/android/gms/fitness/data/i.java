// Stand-in for Play services' i, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class i implements Parcelable {
    public static final Parcelable.Creator<i> CREATOR = new Parcelable.Creator<i>() {
        @Override
        public i createFromParcel(Parcel parcel) {
            return new i(parcel.readString());
        }

        @Override
        public i[] newArray(int size) {
            return new i[size];
        }
    };
    private final String id;

    public i(String id) {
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
        return other instanceof i && java.util.Objects.equals(id, ((i) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
