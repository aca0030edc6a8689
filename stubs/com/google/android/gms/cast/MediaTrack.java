// Stand-in for Play services' MediaTrack, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class MediaTrack extends NamedParcelable {
    /**
     * Reads back only a plain name string, unlike Play services' MediaTrack, which reads
     * safe-parcel fields such as track id and type.
     */
    public static final Parcelable.Creator<MediaTrack> CREATOR = creator(MediaTrack::new, MediaTrack[]::new);

    public MediaTrack(String name) {
        super(name);
    }
}
