/*
 * Writes and reads class c, which has seven tagged fields: plain lists at ids 1 and 3, a status at
 * 2, an int at 5, typed lists at 6 and 7, and the version code at 1000. The writer takes each
 * field from a different accessor of c, and the reader maps the same ids back to constructor
 * arguments. Lists 1 and 3 are read into lists created in advance, while lists 6 and 7 are
 * assigned only when their ids appear.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

public final class l implements Parcelable.Creator {
    static void a(c dataReadResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        // Ids 1 and 3 use writeList, paired with readList, and ids 6 and 7 use writeTypedList,
        // paired with readTypedList; if one side changes, the other must change to match.
        AppUtils.writeList(parcel, 1, dataReadResult.d(), false);
        AppUtils.writeParcelable(parcel, 2, dataReadResult.getStatus(), i, false);
        AppUtils.writeList(parcel, 3, dataReadResult.c(), false);
        // The value at id 5 comes from a() and is read back as batchCount, the fifth constructor
        // argument; the version code at id 1000 comes from b().
        AppUtils.writeInt(parcel, 5, dataReadResult.a());
        AppUtils.writeTypedList(parcel, 6, dataReadResult.e(), false);
        AppUtils.writeTypedList(parcel, 7, dataReadResult.f(), false);
        AppUtils.writeInt(parcel, 1000, dataReadResult.b());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int end = AppUtils.readObjectHeader(parcel);
        // These lists start empty rather than null, so if field 1 or 3 is absent, c still receives
        // an empty list.
        ArrayList<RawDataSet> rawDataSets = new ArrayList<>();
        ArrayList<RawBucket> rawBuckets = new ArrayList<>();
        // Unlike the two lists above, dataSources and the data-type list stay null when field 6 or
        // 7 is absent.
        ArrayList dataSources = null;
        Status status = null;
        int i = 0;
        int batchCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    // readList returns nothing, so the items must be added into rawDataSets
                    // itself; their classes are resolved with this creator's class loader.
                    AppUtils.readList(parcel, header, rawDataSets, getClass().getClassLoader());
                    break;
                case 2:
                    status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 3:
                    AppUtils.readList(parcel, header, rawBuckets, getClass().getClassLoader());
                    break;
                case 5:
                    batchCount = AppUtils.readInt(parcel, header);
                    break;
                case 6:
                    dataSources = AppUtils.readTypedList(parcel, header, com.google.android.gms.fitness.data.DataSource.CREATOR);
                    break;
                case 7:
                    arrayList = AppUtils.readTypedList(parcel, header, DataType.CREATOR);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                // Id 4 has no case, so like any other unknown id it is skipped.
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Constructor arguments are in the order version, data sets, status, buckets, batch count,
        // data sources, data types.
        return new c(i, rawDataSets, status, rawBuckets, batchCount, dataSources, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new c[i];
    }
}
