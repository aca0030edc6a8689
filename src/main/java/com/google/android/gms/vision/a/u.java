/*
 * Writes an h into a Parcel as an int and two doubles under ids 1 to 3, and as h's
 * Parcelable.Creator reads them back by id and builds an h.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class u implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new h[size];
    }

    static void a(h source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        // The two doubles use ids 2 and 3, and the reader assigns them by id, not by their order
        // in the parcel.
        AppUtils.writeDouble(parcel, 2, source.b);
        AppUtils.writeDouble(parcel, 3, source.c);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        // If id 2 or id 3 is absent, the h gets 0.0 for that value instead of failing.
        double field2 = 0.0d;
        double field3 = 0.0d;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    field1 = AppUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = AppUtils.readDouble(parcel, readInt);
                    break;
                case 3:
                    field3 = AppUtils.readDouble(parcel, readInt);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Overrunning the header end throws an exception instead of returning a partial h.
        if (parcel.dataPosition() == readHeader) {
            return new h(field1, field2, field3);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
