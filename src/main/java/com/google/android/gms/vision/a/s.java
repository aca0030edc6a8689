/*
 * Writes an f into a Parcel as fifteen numbered fields and rebuilds it, serving as the
 * Parcelable.Creator for f. The static a method writes id 1 as an int and ids 2 to 15 as strings
 * inside one object header. createFromParcel reads the fields in whatever order they appear until
 * the header's end, then passes them to the f constructor in id order. Adding or renumbering a
 * field means changing the writer, the switch and the constructor call together.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class s implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new f[size];
    }

    /**
     * Takes no flags because every field written is an int or a string, so no nested write needs
     * them.
     */
    static void a(f source, Parcel parcel) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.writeString(parcel, 4, source.d, false);
        AppUtils.writeString(parcel, 5, source.e, false);
        AppUtils.writeString(parcel, 6, source.f, false);
        AppUtils.writeString(parcel, 7, source.g, false);
        AppUtils.writeString(parcel, 8, source.h, false);
        AppUtils.writeString(parcel, 9, source.i, false);
        AppUtils.writeString(parcel, 10, source.j, false);
        AppUtils.writeString(parcel, 11, source.k, false);
        AppUtils.writeString(parcel, 12, source.l, false);
        AppUtils.writeString(parcel, 13, source.m, false);
        AppUtils.writeString(parcel, 14, source.n, false);
        AppUtils.writeString(parcel, 15, source.o, false);
        // Every field write must sit between beginObjectHeader and this call, which takes the
        // position that beginObjectHeader returned.
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field15 = null;
        // Each local starts at 0 or null, and the constructor gets that value for any id missing
        // from the parcel. For example, a parcel holding only ids 1 and 2 gives null for fields 3
        // to 15.
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        String field14 = null;
        String field13 = null;
        String field12 = null;
        String field11 = null;
        String field10 = null;
        String field9 = null;
        String field8 = null;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The mask keeps the low 16 bits as the id, so 65535 & 0x0003000F is 15 and matches
            // the last case.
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
                case 9:
                    field9 = AppUtils.readString(parcel, readInt);
                    break;
                case 10:
                    field10 = AppUtils.readString(parcel, readInt);
                    break;
                case 11:
                    field11 = AppUtils.readString(parcel, readInt);
                    break;
                case 12:
                    field12 = AppUtils.readString(parcel, readInt);
                    break;
                case 13:
                    field13 = AppUtils.readString(parcel, readInt);
                    break;
                case 14:
                    field14 = AppUtils.readString(parcel, readInt);
                    break;
                case 15:
                    field15 = AppUtils.readString(parcel, readInt);
                    break;
                // Unknown ids, such as 16, are skipped and do not stop the loop.
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The loop ends once the position reaches or passes the end. Only an exact match returns
        // an f; overshooting throws ParseException with the end value in its message.
        if (parcel.dataPosition() == readHeader) {
            return new f(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
