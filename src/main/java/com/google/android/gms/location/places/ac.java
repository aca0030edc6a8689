/*
 * Parcels PlaceReport with a version code under id 1 and three strings under ids 2, 3 and 4. The
 * writer takes the strings from a(), b() and c() in that order. The reader passes them back to the
 * constructor in the same order, so each string returns to its own slot.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;

public final class ac
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    int versionCode = 0;
    // The local names run against the ids: id 2 fills str3 and id 4 fills str1. This is why the
    // constructor receives str3, str2, str1 in that order.
    String str1 = null;
    String str2 = null;
    String str3 = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // An unlisted id is skipped; an absent string stays null and an absent version stays 0.
      switch (0xFFFF & header)
      {
      default: 
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = AppUtils.readInt(parcel, header);
        break;
      case 2: 
        str3 = AppUtils.createString(parcel, header);
        break;
      case 3: 
        str2 = AppUtils.createString(parcel, header);
        break;
      case 4: 
        str1 = AppUtils.createString(parcel, header);
      }
    }
    // A read that went beyond end fails here instead of yielding a partly filled report.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    return new PlaceReport(versionCode, str3, str2, str1);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PlaceReport[size];
  }
  
  static void a(PlaceReport report, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeInt(parcel, 1, report.a);
    AppUtils.writeString(parcel, 2, report.a(), false);
    AppUtils.writeString(parcel, 3, report.b(), false);
    AppUtils.writeString(parcel, 4, report.c(), false);
    AppUtils.finishObjectHeader(parcel, start);
  }
}
