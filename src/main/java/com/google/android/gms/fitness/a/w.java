/*
 * Parcel creator for f: writing emits f's Status as field 1, its Goal list as field 2 and its
 * version code as field 1000, and reading collects those fields in any order before calling new
 * f(version, status, goals).
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.fitness.data.Goal;

import java.util.ArrayList;

public final class w implements Parcelable.Creator {

  static void a(f result, Parcel dest, int flags) {
    int start = AppUtils.beginObjectHeader(dest);
    AppUtils.writeParcelable(dest, 1, result.getStatus(), flags, false);
    // The list goes out as a typed list, which createFromParcel reads back element by element with
    // Goal.CREATOR.
    AppUtils.writeTypedList(dest, 2, result.a(), false);
    AppUtils.writeInt(dest, 1000, result.b());
    AppUtils.finishObjectHeader(dest, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = AppUtils.validateObjectHeader(parcel);
    int version = 0;
    Status status = null;
    ArrayList goals = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(0xFFFF & header) {
      case 1:
        status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
        break;
      case 2:
        goals = AppUtils.readTypedList(parcel, header, Goal.CREATOR);
        break;
      case 1000:
        version = AppUtils.readIntField(parcel, header);
        break;
      default:
        // Unrecognized ids are skipped, so parcels carrying extra fields still load.
        AppUtils.skipUnknownField(parcel, header);
      }
    }

    // Since the loop stops at or past end, a mismatch means a read overran the object; absent
    // fields stay null or 0.
    if(parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    } else {
      return new f(version, status, goals);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new f[size];
  }
}
