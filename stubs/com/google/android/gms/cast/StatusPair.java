// Stand-in for Play services' StatusPair, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

/**
 * Keeps a relaunch flag and a language, leaves parcel writing to StatusPairCreator, and compares
 * and hashes both through Arrays.deepEquals.
 */
public class StatusPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusPair> CREATOR = new StatusPairCreator();
    private boolean relaunchIfRunning;
    private String language;

    public StatusPair(boolean relaunchIfRunning, String language) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StatusPairCreator.writeStatusPair(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusPair))
            return false;
        StatusPair that = (StatusPair) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{relaunchIfRunning, language};
    }
}
