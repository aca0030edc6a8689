// Stand-in for Play services' MediaLoadRequest, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Keeps the eight values as passed and leaves parcel writing to MediaLoadRequestCreator. Equality
 * and hash run over every field with Arrays.deepEquals and deepHashCode, so activeTrackIds match
 * by content, not by array identity.
 */
public class MediaLoadRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaLoadRequest> CREATOR = new MediaLoadRequestCreator();
    private MediaInfo mediaInfo;
    private int itemId;
    private boolean autoplay;
    private double startTime;
    private double playbackDuration;
    private double preloadTime;
    private long[] activeTrackIds;
    public String customDataJson;

    public MediaLoadRequest(MediaInfo mediaInfo, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customDataJson) {
        this.mediaInfo = mediaInfo;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customDataJson = customDataJson;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getPlaybackDuration() {
        return playbackDuration;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaLoadRequestCreator.writeMediaLoadRequest(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaLoadRequest))
            return false;
        MediaLoadRequest that = (MediaLoadRequest) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customDataJson};
    }
}
