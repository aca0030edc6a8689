// Stand-in for Play services' Goal, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Goal implements Parcelable {
    public static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel parcel) {
            return new Goal(parcel.readString());
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };
    private final String id;

    public Goal(String id) {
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
        return other instanceof Goal && java.util.Objects.equals(id, ((Goal) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
