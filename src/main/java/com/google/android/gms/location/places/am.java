/*
 * Parcels al: a string under id 1, an int under id 2 and the version code under id 1000. The
 * reader fills al's constructor arguments from those ids. The static a(...) writes al's fields b,
 * c and a under the same ids.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;

public final class am
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    int versionCode = 0;
    String str = null;
    int value = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Unknown ids are skipped; an absent string stays null and an absent int stays 0.
      switch (0xFFFF & header)
      {
      default: 
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 1: 
        str = AppUtils.createString(parcel, header);
        break;
      case 2: 
        value = AppUtils.readInt(parcel, header);
        break;
      case 1000: 
        versionCode = AppUtils.readInt(parcel, header);
      }
    }
    // Reading past end fails the parse instead of returning a partly read al.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    return new al(versionCode, str, value);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new al[size];
  }
  
  static void a(al entry, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeString(parcel, 1, entry.b, false);
    AppUtils.writeInt(parcel, 2, entry.c);
    AppUtils.writeInt(parcel, 1000, entry.a);
    AppUtils.finishObjectHeader(parcel, start);
  }
}
