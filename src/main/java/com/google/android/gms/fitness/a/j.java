/*
 * Writes and reads BleDevicesResult as tagged fields: id 1 holds the device list, 2 the status and
 * 1000 the version code. The reader walks field headers until it reaches the end position taken
 * from the object header. It keeps the ids it knows and skips the others, so fields can arrive in
 * any order and any absent field keeps its default.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;

import java.util.ArrayList;

public final class j implements Parcelable.Creator {
    /**
     * Every field is written between beginObject and finishObject, and finishObject must receive
     * the position that beginObject returned.
     */
    static void a(BleDevicesResult bleDevicesResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        AppUtils.writeTypedList(parcel, 1, bleDevicesResult.a(), false);
        AppUtils.writeParcelable(parcel, 2, bleDevicesResult.getStatus(), i, false);
        AppUtils.writeInt(parcel, 1000, bleDevicesResult.b());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These are the values used when an id never appears: a null status, a null device list
        // and version 0.
        Status status = null;
        int end = AppUtils.readObjectHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    arrayList = AppUtils.readTypedList(parcel, header, BleDevice.CREATOR);
                    break;
                case 2:
                    status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
                    break;
                // As an example of masking, a header of 0x000803E8 leaves 0x03E8 after the mask,
                // which is id 1000.
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields in the data do not
                // stop the read.
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end; finishing past it, for example
        // at 124 when end is 120, means a field overran the object and raises ParseException.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Constructor arguments are in the order version, devices, status, which differs from the
        // write order.
        return new BleDevicesResult(i, arrayList, status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BleDevicesResult[i];
    }
}
