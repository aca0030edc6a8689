package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class r implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new e[size];
    }

    static void a(e source, Parcel parcel, int flags) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeParcelable(parcel, 2, source.b, flags, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.writeString(parcel, 4, source.d, false);
        AppUtils.writeTypedArray(parcel, 5, source.e, flags, false);
        AppUtils.writeTypedArray(parcel, 6, source.f, flags, false);
        AppUtils.writeStringArray(parcel, 7, source.g, false);
        AppUtils.writeTypedArray(parcel, 8, source.h, flags, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        b[] field8 = null;
        int readHeader = AppUtils.readHeader(parcel);
        String[] field7 = null;
        g[] field6 = null;
        j[] field5 = null;
        String field4 = null;
        String field3 = null;
        i field2 = null;
        int field1 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    field1 = AppUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = AppUtils.readParcelable(parcel, readInt, i.CREATOR);
                    break;
                case 3:
                    field3 = AppUtils.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = AppUtils.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = AppUtils.readTypedArray(parcel, readInt, j.CREATOR);
                    break;
                case 6:
                    field6 = AppUtils.readTypedArray(parcel, readInt, g.CREATOR);
                    break;
                case 7:
                    field7 = AppUtils.readStringArray(parcel, readInt);
                    break;
                case 8:
                    field8 = AppUtils.readTypedArray(parcel, readInt, b.CREATOR);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == readHeader) {
            return new e(field1, field2, field3, field4, field5, field6, field7, field8);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
