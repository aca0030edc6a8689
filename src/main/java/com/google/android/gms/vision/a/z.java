/*
 * Writes an m into a Parcel as an int, two strings and a second int under ids 1 to 4, and as m's
 * Parcelable.Creator reads the same ids back into an m.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class z implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new m[size];
    }

    static void a(m source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        // The second int sits at id 4, after the strings. The reader keys on the id, so its
        // position in the parcel can change without breaking decoding as long as the id stays 4.
        AppUtils.writeInt(parcel, 4, source.d);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field3 = null;
        int readHeader = AppUtils.readHeader(parcel);
        int field4 = 0;
        int field1 = 0;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits select the id. Anything other than 1 to 4 is skipped, and a missing
            // id 4 leaves 0.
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
                    field4 = AppUtils.readInt(parcel, readInt);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Returning an m needs the position to be exactly at the end; going beyond it throws
        // ParseException.
        if (parcel.dataPosition() == readHeader) {
            return new m(field1, field2, field3, field4);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
