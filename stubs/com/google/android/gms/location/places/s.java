// Stand-in for Play services' s, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public class s implements Parcelable {
    public static final Parcelable.Creator<s> CREATOR = new Parcelable.Creator<s>() {
        @Override
        public s createFromParcel(Parcel parcel) {
            return new s(parcel.readString());
        }

        @Override
        public s[] newArray(int size) {
            return new s[size];
        }
    };
    private final String id;

    public s(String id) {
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
        return other instanceof s && java.util.Objects.equals(id, ((s) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
