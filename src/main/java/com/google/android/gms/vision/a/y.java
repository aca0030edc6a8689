/*
 * Writes an l into a Parcel as an int followed by two strings under ids 1 to 3, and as l's
 * Parcelable.Creator reads them back by id into an l.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class y implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new l[size];
    }

    /**
     * No flags are needed here because none of the three fields is a nested Parcelable.
     */
    static void a(l source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts at 0 or null and keeps that value when its id is not in the parcel.
        // For example, a parcel with only id 1 gives an l with two null strings.
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    field1 = AppUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = AppUtils.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = AppUtils.readString(parcel, readInt);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping past the end means a read overran the object, which throws ParseException.
        if (parcel.dataPosition() == readHeader) {
            return new l(field1, field2, field3);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
