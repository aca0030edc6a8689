// Stand-in for Play services' AdBreakClipInfo, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * The Cast SDK's AdBreakClipInfo has getters such as getId, getTitle and getDurationInMs. This
 * class holds break and clip position fields instead.
 */
public class AdBreakClipInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdBreakClipInfo> CREATOR = new AdBreakClipInfoCreator();
    private long currentBreakTimeInMs;
    private long currentBreakClipTimeInMs;
    private String breakId;
    private String breakClipId;
    private long whenSkippableInMs;

    public AdBreakClipInfo(long currentBreakTimeInMs, long currentBreakClipTimeInMs, String breakId, String breakClipId, long whenSkippableInMs) {
        this.currentBreakTimeInMs = currentBreakTimeInMs;
        this.currentBreakClipTimeInMs = currentBreakClipTimeInMs;
        this.breakId = breakId;
        this.breakClipId = breakClipId;
        this.whenSkippableInMs = whenSkippableInMs;
    }

    public long getCurrentBreakTimeInMs() {
        return currentBreakTimeInMs;
    }

    public long getCurrentBreakClipTimeInMs() {
        return currentBreakClipTimeInMs;
    }

    public String getBreakId() {
        return breakId;
    }

    public String getBreakClipId() {
        return breakClipId;
    }

    public long getWhenSkippableInMs() {
        return whenSkippableInMs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AdBreakClipInfoCreator.writeAdBreakClipInfo(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdBreakClipInfo))
            return false;
        AdBreakClipInfo that = (AdBreakClipInfo) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{currentBreakTimeInMs, currentBreakClipTimeInMs, breakId, breakClipId, whenSkippableInMs};
    }
}
