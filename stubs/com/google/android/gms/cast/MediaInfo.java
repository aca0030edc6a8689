// Stand-in for Play services' MediaInfo, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the ten values passed to its constructor and exposes all but customDataJson through
 * getters, since that one is a public field. It leaves parcel writing, flags included, to
 * MediaInfoCreator, and compares and hashes every field through Arrays.deepEquals and
 * deepHashCode, so lists compare through their own equals.
 */
public class MediaInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new MediaInfoCreator();
    private String contentId;
    private int streamType;
    private String contentType;
    private ContainerInfo containerInfo;
    private long streamDuration;
    private List<MediaTrack> mediaTracks;
    private BreakStatus breakStatus;
    public String customDataJson;
    private List<AdBreakInfo> adBreakInfos;
    private List<TextTrackEntry> textTrackEntries;

    public MediaInfo(String contentId, int streamType, String contentType, ContainerInfo containerInfo, long streamDuration, List<MediaTrack> mediaTracks, BreakStatus breakStatus, String customDataJson, List<AdBreakInfo> adBreakInfos, List<TextTrackEntry> textTrackEntries) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.containerInfo = containerInfo;
        this.streamDuration = streamDuration;
        this.mediaTracks = mediaTracks;
        this.breakStatus = breakStatus;
        this.customDataJson = customDataJson;
        this.adBreakInfos = adBreakInfos;
        this.textTrackEntries = textTrackEntries;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public ContainerInfo getContainerInfo() {
        return containerInfo;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public BreakStatus getBreakStatus() {
        return breakStatus;
    }

    public List<AdBreakInfo> getAdBreakInfos() {
        return adBreakInfos;
    }

    public List<TextTrackEntry> getTextTrackEntries() {
        return textTrackEntries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaInfoCreator.writeMediaInfo(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaInfo))
            return false;
        MediaInfo that = (MediaInfo) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{contentId, streamType, contentType, containerInfo, streamDuration, mediaTracks, breakStatus, customDataJson, adBreakInfos, textTrackEntries};
    }
}
