// Stand-in for Play services' TextTrackEntry, which no registry serves: a minimal parcelable that MediaInfo carries.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class TextTrackEntry extends NamedParcelable {
    public static final Parcelable.Creator<TextTrackEntry> CREATOR = creator(TextTrackEntry::new, TextTrackEntry[]::new);

    public TextTrackEntry(String name) {
        super(name);
    }
}
