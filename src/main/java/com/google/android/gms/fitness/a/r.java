package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public final class r implements Parcelable.Creator {
    static void a(e dataTypeResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        AppUtils.writeParcelable(parcel, 1, dataTypeResult.getStatus(), i, false);
        AppUtils.writeParcelable(parcel, 3, dataTypeResult.a(), i, false);
        AppUtils.writeInt(parcel, 1000, dataTypeResult.b());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.readObjectHeader(parcel);
        DataType dataType = null;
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
                default:
                    AppUtils.skipField(parcel, header);
                    break;
                case 3:
                    dataType = AppUtils.readParcelable(parcel, header, DataType.CREATOR);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new e(i, status, dataType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new e[i];
    }
}
