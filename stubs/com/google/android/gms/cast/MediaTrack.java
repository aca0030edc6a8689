// Stand-in for Play services' MediaTrack, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaTrack implements Parcelable {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new Parcelable.Creator<MediaTrack>() {
        @Override
        public MediaTrack createFromParcel(Parcel parcel) {
            return new MediaTrack(parcel.readString());
        }

        @Override
        public MediaTrack[] newArray(int size) {
            return new MediaTrack[size];
        }
    };
    private final String id;

    public MediaTrack(String id) {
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
        return other instanceof MediaTrack && java.util.Objects.equals(id, ((MediaTrack) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
