/*
 * Writes a g into a Parcel as five numbered fields, two ints and then three strings, and reads it
 * back as g's Parcelable.Creator. createFromParcel matches each field by its id until the header's
 * end, then calls the g constructor in id order.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class t implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new g[size];
    }

    /**
     * Ids 1 and 2 are both ints, so swapping them here or in the switch would quietly exchange the
     * two values instead of failing.
     */
    static void a(g source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeInt(parcel, 2, source.b);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.writeString(parcel, 4, source.d, false);
        AppUtils.writeString(parcel, 5, source.e, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field5 = null;
        int readHeader = AppUtils.readHeader(parcel);
        int field2 = 0;
        int field1 = 0;
        String field4 = null;
        String field3 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field. Unmatched ids are skipped, and absent ones
            // leave 0 or null.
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
                case 4:
                    field4 = AppUtils.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = AppUtils.readString(parcel, readInt);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A read that passes the end leaves the position greater than readHeader and ends in
        // ParseException.
        if (parcel.dataPosition() == readHeader) {
            return new g(field1, field2, field3, field4, field5);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
