// Stand-in for Play services' BleDevice, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel parcel) {
            return new BleDevice(parcel.readString());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
    private final String id;

    public BleDevice(String id) {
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
        return other instanceof BleDevice && java.util.Objects.equals(id, ((BleDevice) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
