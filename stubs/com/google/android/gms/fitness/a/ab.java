// Stand-in for Play services' creator of the session stop result i, which no registry serves: its own field ids 1 status, 2 sessions, 1000 version.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.List;

/**
 * Reads fields until the end position, choosing each by its header's low 16 bits and skipping
 * unknown ids. Status and sessions stay null and version 0 if absent, and stopping off the end
 * throws ParseException.
 */
public final class ab implements Parcelable.Creator<i> {

    static void a(i result, Parcel dest, int flags) {
        int start = AppUtils.beginObjectHeader(dest);
        AppUtils.writeParcelable(dest, 1, result.getStatus(), flags, false);
        AppUtils.writeTypedList(dest, 2, result.a(), false);
        AppUtils.writeInt(dest, 1000, result.b());
        AppUtils.finishObjectHeader(dest, start);
    }

    @Override
    public i createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        int version = 0;
        Status status = null;
        List<com.google.android.gms.fitness.data.h> sessions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    status = AppUtils.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    sessions = AppUtils.createTypedList(parcel, header, com.google.android.gms.fitness.data.h.CREATOR);
                    break;
                case 1000:
                    version = AppUtils.readInt(parcel, header);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, header);
            }
        }
        if (parcel.dataPosition() != end)
            throw new ParseException("Overread allowed size end=" + end, parcel);
        return new i(version, status, sessions);
    }

    @Override
    public i[] newArray(int size) {
        return new i[size];
    }
}
