/*
 * Writes a j into a Parcel as two ints and a string under ids 1 to 3, and as j's
 * Parcelable.Creator reads those ids back into a j.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class w implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new j[size];
    }

    static void a(j source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        // Ids 1 and 2 are both ints, so their order here and in the switch must match, or the
        // values swap without any error.
        AppUtils.writeInt(parcel, 2, source.b);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field2 = 0;
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        String field3 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits pick the field. Other ids are skipped, and missing ones stay 0 or
            // null.
            switch (65535 & readInt) {
                case 1:
                    field1 = AppUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = AppUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = AppUtils.readString(parcel, readInt);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Running past the header end throws ParseException instead of building a j.
        if (parcel.dataPosition() == readHeader) {
            return new j(field1, field2, field3);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
