// Stand-in for Play services' BleDevicesResult, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.BleDevice;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a version, a device list and a Status, and returns that Status for Result. writeToParcel
 * passes itself, the parcel and flags to j.a, and equality and hash cover all three fields.
 */
public class BleDevicesResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<BleDevicesResult> CREATOR = new j();
    private int version;
    private List<BleDevice> devices;
    private Status status;

    public BleDevicesResult(int version, List<BleDevice> devices, Status status) {
        this.version = version;
        this.devices = devices;
        this.status = status;
    }

    public int b() {
        return version;
    }

    public List<BleDevice> a() {
        return devices;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BleDevicesResult))
            return false;
        BleDevicesResult that = (BleDevicesResult) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, devices, status};
    }
}
