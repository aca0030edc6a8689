// Stand-in for Play services' RawDataSet, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RawDataSet implements Parcelable {
    public static final Parcelable.Creator<RawDataSet> CREATOR = new Parcelable.Creator<RawDataSet>() {
        @Override
        public RawDataSet createFromParcel(Parcel parcel) {
            return new RawDataSet(parcel.readString());
        }

        @Override
        public RawDataSet[] newArray(int size) {
            return new RawDataSet[size];
        }
    };
    private final String id;

    public RawDataSet(String id) {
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
        return other instanceof RawDataSet && java.util.Objects.equals(id, ((RawDataSet) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
