// Stand-in for Play services' h, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class h implements Parcelable {
    public static final Parcelable.Creator<h> CREATOR = new Parcelable.Creator<h>() {
        @Override
        public h createFromParcel(Parcel parcel) {
            return new h(parcel.readString());
        }

        @Override
        public h[] newArray(int size) {
            return new h[size];
        }
    };
    private final String id;

    public h(String id) {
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
        return other instanceof h && java.util.Objects.equals(id, ((h) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
