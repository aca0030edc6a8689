// Stand-in for Play services' creator of the session read result h, which no registry serves: its own field ids 1 sessions, 2 session data sets, 3 status, 1000 version.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads fields until the end position, choosing each by its header's low 16 bits and skipping
 * unknown ids. Absent sessions and status stay null, data sets stay an empty list and version
 * stays 0. Stopping anywhere but the end throws ParseException.
 */
public final class aa implements Parcelable.Creator<h> {

    static void a(h result, Parcel dest, int flags) {
        int start = AppUtils.beginObjectHeader(dest);
        AppUtils.writeTypedList(dest, 1, result.a(), false);
        AppUtils.writeTypedList(dest, 2, result.b(), false);
        AppUtils.writeParcelable(dest, 3, result.getStatus(), flags, false);
        AppUtils.writeInt(dest, 1000, result.c());
        AppUtils.finishObjectHeader(dest, start);
    }

    @Override
    public h createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        int version = 0;
        List<com.google.android.gms.fitness.data.h> sessions = null;
        List<com.google.android.gms.fitness.data.k> sessionDataSets = new ArrayList<com.google.android.gms.fitness.data.k>();
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    sessions = AppUtils.createTypedList(parcel, header, com.google.android.gms.fitness.data.h.CREATOR);
                    break;
                case 2:
                    sessionDataSets = AppUtils.createTypedList(parcel, header, com.google.android.gms.fitness.data.k.CREATOR);
                    break;
                case 3:
                    status = AppUtils.createParcelable(parcel, header, Status.CREATOR);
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
        return new h(version, sessions, sessionDataSets, status);
    }

    @Override
    public h[] newArray(int size) {
        return new h[size];
    }
}
