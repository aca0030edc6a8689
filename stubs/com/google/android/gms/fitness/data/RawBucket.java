// Stand-in for Play services' RawBucket, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RawBucket implements Parcelable {
    public static final Parcelable.Creator<RawBucket> CREATOR = new Parcelable.Creator<RawBucket>() {
        @Override
        public RawBucket createFromParcel(Parcel parcel) {
            return new RawBucket(parcel.readString());
        }

        @Override
        public RawBucket[] newArray(int size) {
            return new RawBucket[size];
        }
    };
    private final String id;

    public RawBucket(String id) {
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
        return other instanceof RawBucket && java.util.Objects.equals(id, ((RawBucket) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
