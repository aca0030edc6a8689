/*
 * Writes and reads s as tagged fields, storing the status, the Bundle and the version code under
 * ids 1, 2 and 1000. The reader walks field headers to the object's end, reads each known id and
 * skips the others. It rejects reading past the end, and otherwise builds s from version, status
 * and Bundle.
 */
package com.google.android.gms.fitness.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;

public final class t implements Parcelable.Creator {
    static void a(s bundleResult, Parcel parcel, int i) {
        int start = AppUtils.beginObject(parcel);
        AppUtils.writeParcelable(parcel, 1, bundleResult.getStatus(), i, false);
        // The Bundle is written with writeBundle, which is paired with readBundle on the reading
        // side.
        AppUtils.writeBundle(parcel, 2, bundleResult.b(), false);
        AppUtils.writeInt(parcel, 1000, bundleResult.a());
        AppUtils.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields give a null Bundle, a null status and version 0.
        Bundle bundle = null;
        int end = AppUtils.readObjectHeader(parcel);
        Status status = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    bundle = AppUtils.readBundle(parcel, header);
                    break;
                case 1000:
                    i = AppUtils.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, so extra fields in the data do not stop the read.
                default:
                    AppUtils.skipField(parcel, header);
                    break;
            }
        }
        // For example, a position of 44 after the last field when end is 40 throws ParseException.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new s(i, status, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new s[i];
    }
}
