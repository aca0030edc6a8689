/*
 * Writes an i into a Parcel as an int at id 1 and seven strings at ids 2 to 8, and as i's
 * Parcelable.Creator reads them back into an i by id. The field set and numbering must stay the
 * same in a and in the switch, since the reader has no other way to tell the strings apart.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class v implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new i[size];
    }

    /**
     * A null source throws NullPointerException at the first field read.
     */
    static void a(i source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.writeString(parcel, 4, source.d, false);
        AppUtils.writeString(parcel, 5, source.e, false);
        AppUtils.writeString(parcel, 6, source.f, false);
        AppUtils.writeString(parcel, 7, source.g, false);
        AppUtils.writeString(parcel, 8, source.h, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field8 = null;
        // readHeader gives the end position of this object's fields, which bounds the loop below.
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Each header's low 16 bits give the id, so 65535 & 0x00020008 is 8, the last string.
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
                case 4:
                    field4 = AppUtils.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = AppUtils.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = AppUtils.readString(parcel, readInt);
                    break;
                case 7:
                    field7 = AppUtils.readString(parcel, readInt);
                    break;
                case 8:
                    field8 = AppUtils.readString(parcel, readInt);
                    break;
                // Ids outside 1 to 8 are skipped, and any string whose id never appears stays null
                // in the i.
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only a position exactly at the end returns an i; passing the end throws ParseException.
        if (parcel.dataPosition() == readHeader) {
            return new i(field1, field2, field3, field4, field5, field6, field7, field8);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
