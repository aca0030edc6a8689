/*
 * Writes and reads class d as tagged fields: a data source list at id 1, a status at id 2 and the
 * version code at 1000. The reader walks field headers to the object's end, keeps the three known
 * ids and skips any others. It rejects reading past the end, and otherwise builds d from version,
 * list and status.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class o implements Parcelable.Creator {
    static void a(d dataSourcesResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        // The list comes from a() and the version from b(); the reader passes them back as the
        // second and first constructor arguments.
        AppUtils.writeTypedList(parcel, 1, dataSourcesResult.a(), false);
        AppUtils.writeParcelable(parcel, 2, dataSourcesResult.getStatus(), i, false);
        AppUtils.writeInt(parcel, 1000, dataSourcesResult.b());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields leave status and the list null and the version 0.
        Status status = null;
        int end = AppUtils.readObjectHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    // Each element is rebuilt with DataSource.CREATOR, matching the typed list
                    // that the writer produced.
                    arrayList = AppUtils.readTypedList(parcel, header, com.google.android.gms.fitness.data.DataSource.CREATOR);
                    break;
                case 2:
                    status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        // The position must finish exactly at end; reading to 52 when end is 48 throws
        // ParseException.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new d(i, arrayList, status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new d[i];
    }
}
