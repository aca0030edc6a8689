/*
 * Writes and reads m as tagged fields. The ids follow the alphabetical order of m's field names
 * rather than their declaration order: b is 1, c 2, d 3, e 4, f 5, g 6 and a 1000. The reader
 * stores each value in a local named after a constructor parameter and passes them in constructor
 * order, so every value returns to the field it was written from.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;

public final class n implements Parcelable.Creator {
    static void a(m dataSourceStats, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        AppUtils.writeParcelable(parcel, 1, dataSourceStats.b, i, false);
        AppUtils.writeLong(parcel, 2, dataSourceStats.c);
        // The boolean d has its own id, 3, placed between the longs, so that id must be read with
        // readBoolean.
        AppUtils.writeBoolean(parcel, 3, dataSourceStats.d);
        AppUtils.writeLong(parcel, 4, dataSourceStats.e);
        AppUtils.writeLong(parcel, 5, dataSourceStats.f);
        AppUtils.writeLong(parcel, 6, dataSourceStats.g);
        AppUtils.writeInt(parcel, 1000, dataSourceStats.a);
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.readObjectHeader(parcel);
        com.google.android.gms.fitness.data.DataSource dataSource = null;
        // A value whose id never appears keeps its default of zero, false or null.
        long timestamp = 0;
        int i = 0;
        long startOffset = 0;
        long endOffset = 0;
        long duration = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    dataSource = AppUtils.readParcelable(parcel, header, com.google.android.gms.fitness.data.DataSource.CREATOR);
                    break;
                case 2:
                    timestamp = AppUtils.readLong(parcel, header);
                    break;
                case 3:
                    enabled = AppUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    startOffset = AppUtils.readLong(parcel, header);
                    break;
                case 5:
                    endOffset = AppUtils.readLong(parcel, header);
                    break;
                case 6:
                    duration = AppUtils.readLong(parcel, header);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                // Ids outside 1 to 6 and 1000 are skipped using their header.
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        // A position past end, for example 100 when end is 96, means a field overran the object
        // and raises ParseException.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new m(i, dataSource, timestamp, enabled, startOffset, endOffset, duration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new m[i];
    }
}
