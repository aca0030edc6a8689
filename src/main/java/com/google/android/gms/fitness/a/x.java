/*
 * Parcel creator for g: writing emits g's list as field 1, its Status as field 2 and its version
 * code as field 1000; reading collects them in any order and calls new g(version, items, status).
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.fitness.data.i;

import java.util.ArrayList;

public final class x implements Parcelable.Creator {

  static void a(g result, Parcel dest, int flags) {
    int start = AppUtils.beginObjectHeader(dest);
    // Field 1 here is the list, the reverse of w where field 1 is the Status; these ids must match
    // the cases in createFromParcel below.
    AppUtils.writeTypedList(dest, 1, result.a(), false);
    AppUtils.writeParcelable(dest, 2, result.getStatus(), flags, false);
    AppUtils.writeInt(dest, 1000, result.b());
    AppUtils.finishObjectHeader(dest, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = AppUtils.validateObjectHeader(parcel);
    int version = 0;
    Status status = null;
    ArrayList items = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(0xFFFF & header) {
      case 1:
        items = AppUtils.readTypedList(parcel, header, i.CREATOR);
        break;
      case 2:
        status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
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
      return new g(version, items, status);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new g[size];
  }
}
