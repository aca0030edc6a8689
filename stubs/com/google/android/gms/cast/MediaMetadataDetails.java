// Stand-in for Play services' MediaMetadataDetails, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Holds six public fields with no getters, leaves parcel writing to MediaMetadataCreator, and
 * compares and hashes all six through Arrays.deepEquals and deepHashCode.
 */
public class MediaMetadataDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaMetadataDetails> CREATOR = new MediaMetadataCreator();
    public String applicationId;
    public String name;
    public List<WebImage> images;
    public List<String> namespaces;
    public String senderAppIdentifier;
    public Uri senderAppLaunchUrl;

    public MediaMetadataDetails(String applicationId, String name, List<WebImage> images, List<String> namespaces, String senderAppIdentifier, Uri senderAppLaunchUrl) {
        this.applicationId = applicationId;
        this.name = name;
        this.images = images;
        this.namespaces = namespaces;
        this.senderAppIdentifier = senderAppIdentifier;
        this.senderAppLaunchUrl = senderAppLaunchUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaMetadataCreator.writeMediaMetadataDetails(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaMetadataDetails))
            return false;
        MediaMetadataDetails that = (MediaMetadataDetails) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{applicationId, name, images, namespaces, senderAppIdentifier, senderAppLaunchUrl};
    }
}
