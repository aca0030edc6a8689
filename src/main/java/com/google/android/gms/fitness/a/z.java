/*
 * Parcel creator for y: the single DataHolder goes out as field 1, the holder list as field 2 and
 * the version code as field 1000, and reading rebuilds y from whichever of them arrive.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;

public final class z implements Parcelable.Creator {

  static void a(y result, Parcel dest, int flags) {
    int start = AppUtils.beginObjectHeader(dest);
    AppUtils.writeParcelable(dest, 1, result.b(), flags, false);
    // c() is never null, so the list is always written; a y built with (1, h, null) writes [h],
    // and reading it back passes that list rather than null to the constructor.
    AppUtils.writeTypedList(dest, 2, result.c(), false);
    AppUtils.writeInt(dest, 1000, result.a());
    AppUtils.finishObjectHeader(dest, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = AppUtils.validateObjectHeader(parcel);
    int version = 0;
    DataHolder holder = null;
    ArrayList holders = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(0xFFFF & header) {
      case 1:
        holder = AppUtils.readParcelable(parcel, header, DataHolder.CREATOR);
        break;
      case 2:
        holders = AppUtils.readTypedList(parcel, header, DataHolder.CREATOR);
        break;
      case 1000:
        version = AppUtils.readIntField(parcel, header);
        break;
      default:
        AppUtils.skipUnknownField(parcel, header);
      }
    }

    // The loop ends at or past end, so inequality means a field read beyond this object.
    if(parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    } else {
      return new y(version, holder, holders);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new y[size];
  }
}
