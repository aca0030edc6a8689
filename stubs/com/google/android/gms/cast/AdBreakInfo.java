// Stand-in for Play services' AdBreakInfo, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Only five fields here; the Cast SDK class also reports isEmbedded and isExpanded.
 */
public class AdBreakInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new AdBreakInfoCreator();
    private long playbackPositionInMs;
    private String id;
    private long durationInMs;
    private boolean watched;
    private String[] breakClipIds;

    public AdBreakInfo(long playbackPositionInMs, String id, long durationInMs, boolean watched, String[] breakClipIds) {
        this.playbackPositionInMs = playbackPositionInMs;
        this.id = id;
        this.durationInMs = durationInMs;
        this.watched = watched;
        this.breakClipIds = breakClipIds;
    }

    public long getPlaybackPositionInMs() {
        return playbackPositionInMs;
    }

    public String getId() {
        return id;
    }

    public long getDurationInMs() {
        return durationInMs;
    }

    public boolean isWatched() {
        return watched;
    }

    public String[] getBreakClipIds() {
        return breakClipIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AdBreakInfoCreator.writeAdBreakInfo(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdBreakInfo))
            return false;
        AdBreakInfo that = (AdBreakInfo) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{playbackPositionInMs, id, durationInMs, watched, breakClipIds};
    }
}
