/*
 * Writes a k into a Parcel as an int and two strings under ids 1 to 3, and as k's
 * Parcelable.Creator rebuilds a k from those ids.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class x implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new k[size];
    }

    static void a(k source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        // The strings at ids 2 and 3 go to the second and third constructor arguments, and the
        // reader relies on the id, not the write order.
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the id, so 0x00040002 goes to case 2. Unknown ids are
            // skipped.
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
        // An overrun past readHeader throws ParseException instead of returning a k.
        if (parcel.dataPosition() == readHeader) {
            return new k(field1, field2, field3);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
