// Stand-in for Play services' DataType, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataType implements Parcelable {
    public static final Parcelable.Creator<DataType> CREATOR = new Parcelable.Creator<DataType>() {
        @Override
        public DataType createFromParcel(Parcel parcel) {
            return new DataType(parcel.readString());
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };
    private final String id;

    public DataType(String id) {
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
        return other instanceof DataType && java.util.Objects.equals(id, ((DataType) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
