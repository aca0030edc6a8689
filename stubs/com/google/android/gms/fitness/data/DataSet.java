// Stand-in for Play services' DataSet, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataSet implements Parcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = new Parcelable.Creator<DataSet>() {
        @Override
        public DataSet createFromParcel(Parcel parcel) {
            return new DataSet(parcel.readString());
        }

        @Override
        public DataSet[] newArray(int size) {
            return new DataSet[size];
        }
    };
    private final String id;

    public DataSet(String id) {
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
        return other instanceof DataSet && java.util.Objects.equals(id, ((DataSet) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
