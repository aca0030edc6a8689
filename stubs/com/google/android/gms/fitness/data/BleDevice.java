// Stand-in for Play services' BleDevice, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

/**
 * Only a name is kept in this stub, whereas Play services' BleDevice also carries the device
 * address and the data types it supports.
 */
public class BleDevice extends NamedParcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = creator(BleDevice::new, BleDevice[]::new);

    public BleDevice(String name) {
        super(name);
    }
}
