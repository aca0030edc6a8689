/*
 * Writes a d into a Parcel as numbered fields and reads it back, acting as the Parcelable.Creator
 * for d. The static a method opens an object header, writes ids 1 to 8 (an int, five strings and
 * two c values) and then closes the header. createFromParcel reads fields until it reaches the
 * header's end position and passes them to the d constructor in id order. The writer and the
 * reader must keep the same mapping from ids to fields.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.ElmeRen.ads.AppUtils;

public final class q implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new d[size];
    }

    /**
     * The flags value is passed on only to the two nested c values at ids 7 and 8.
     */
    static void a(d source, Parcel parcel, int flags) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeInt(parcel, 1, source.a);
        AppUtils.writeString(parcel, 2, source.b, false);
        AppUtils.writeString(parcel, 3, source.c, false);
        AppUtils.writeString(parcel, 4, source.d, false);
        AppUtils.writeString(parcel, 5, source.e, false);
        AppUtils.writeString(parcel, 6, source.f, false);
        AppUtils.writeParcelable(parcel, 7, source.g, flags, false);
        AppUtils.writeParcelable(parcel, 8, source.h, flags, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field6 = null;
        // readHeader is the position where this object's fields end, and the loop below must stop
        // exactly there.
        int readHeader = AppUtils.readHeader(parcel);
        int field1 = 0;
        c field8 = null;
        c field7 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, so a header of 0x00010005 goes to case 5. The
            // whole header is still passed to the read call.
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
                    field7 = AppUtils.readParcelable(parcel, readInt, c.CREATOR);
                    break;
                case 8:
                    field8 = AppUtils.readParcelable(parcel, readInt, c.CREATOR);
                    break;
                // Ids with no case, such as 9, are skipped. Any id that never appears keeps its
                // starting value of 0 or null.
                default:
                    AppUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A position past the end means a field read overran the object, so the code throws the
        // ParseException below instead of returning a d.
        if (parcel.dataPosition() == readHeader) {
            return new d(field1, field2, field3, field4, field5, field6, field7, field8);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(readHeader).toString(), parcel);
    }
}
