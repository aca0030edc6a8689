// Stand-in for Play services' ContainerInfo, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps images, bundle and type as passed, leaves parcel writing to ContainerInfoCreator, and
 * compares and hashes all three through Arrays.deepEquals and deepHashCode.
 */
public class ContainerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContainerInfo> CREATOR = new ContainerInfoCreator();
    private List<WebImage> images;
    public Bundle bundle;
    private int type;

    public ContainerInfo(List<WebImage> images, Bundle bundle, int type) {
        this.images = images;
        this.bundle = bundle;
        this.type = type;
    }

    public List<WebImage> getImages() {
        return images;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ContainerInfoCreator.writeContainerInfo(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContainerInfo))
            return false;
        ContainerInfo that = (ContainerInfo) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{images, bundle, type};
    }
}
