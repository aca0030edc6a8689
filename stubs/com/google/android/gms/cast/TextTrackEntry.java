// Stand-in for Play services' TextTrackEntry, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class TextTrackEntry implements Parcelable {
    public static final Parcelable.Creator<TextTrackEntry> CREATOR = new Parcelable.Creator<TextTrackEntry>() {
        @Override
        public TextTrackEntry createFromParcel(Parcel parcel) {
            return new TextTrackEntry(parcel.readString());
        }

        @Override
        public TextTrackEntry[] newArray(int size) {
            return new TextTrackEntry[size];
        }
    };
    private final String id;

    public TextTrackEntry(String id) {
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
        return other instanceof TextTrackEntry && java.util.Objects.equals(id, ((TextTrackEntry) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
