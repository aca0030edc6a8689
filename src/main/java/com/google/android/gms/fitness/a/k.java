/*
 * Writes and reads class b as tagged fields: id 1 holds the status, 2 the data set and 1000 the
 * version code. The reader loops over field headers up to the object's end, keeps each value it
 * recognises and skips the rest. It throws if reading goes past the end, and otherwise builds b
 * from version, status and data set.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

public final class k implements Parcelable.Creator {
    static void a(b dataSetResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        // Ids are chosen per class and must match the reader's cases; here status takes id 1,
        // whereas in the BleDevicesResult writer the list takes id 1.
        AppUtils.writeParcelable(parcel, 1, dataSetResult.getStatus(), i, false);
        AppUtils.writeParcelable(parcel, 2, dataSetResult.a(), i, false);
        AppUtils.writeInt(parcel, 1000, dataSetResult.b());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // If a field is absent, dataSet and status stay null and the version stays 0.
        DataSet dataSet = null;
        int end = AppUtils.readObjectHeader(parcel);
        Status status = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    dataSet = AppUtils.readParcelable(parcel, header, DataSet.CREATOR);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                // Any id other than 1, 2 or 1000 is skipped using its header.
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        // Reading must end exactly at end; a field that runs to 68 when end is 64 throws
        // ParseException.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new b(i, status, dataSet);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new b[i];
    }
}
