/*
 * Converts c objects to and from a Parcel, with ids 1 to 9 holding the version, year, month, day,
 * hours, minutes, seconds, a boolean and a String. createFromParcel reads only while dataPosition
 * is before the end offset from validateObjectHeader and skips other ids. It then passes the nine
 * values to c's constructor in id order. a writes c's fields a to i under the same ids.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class p
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new c[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Missing ids keep these defaults, so a parcel with only ids 2, 3 and 4 gives a c whose hours,
    // minutes and seconds are 0, isUtc false and rawValue null.
    String rawValue = null;
    boolean isUtc = false;
    int seconds = 0;
    int minutes = 0;
    int hours = 0;
    int day = 0;
    int month = 0;
    int year = 0;
    int version = 0;
    int end = com.ElmeRen.ads.AppUtils.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of each header carry the field id
      switch (0xFFFF & header)
      {
      default:
        com.ElmeRen.ads.AppUtils.skipUnknownField(parcel, header);
        break;
      case 1:
        version = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 2:
        year = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 3:
        month = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 4:
        day = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 5:
        hours = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 6:
        minutes = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 7:
        seconds = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 8:
        isUtc = com.ElmeRen.ads.AppUtils.readBoolean(parcel, header);
        break;
      case 9:
        rawValue = com.ElmeRen.ads.AppUtils.createString(parcel, header);
      }
    }
    // A position past end after the loop is reported as a ParseException with the expected end in
    // its message.
    if (parcel.dataPosition() != end)
    {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new c(version, year, month, day, hours, minutes, seconds, isUtc, rawValue);
  }

  static void a(c dateTime, Parcel parcel)
  {
    // The writer takes no flags parameter since every field here is an int, boolean or String.
    int headerStart = com.ElmeRen.ads.AppUtils.beginObjectHeader(parcel);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1, dateTime.a);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 2, dateTime.b);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 3, dateTime.c);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 4, dateTime.d);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 5, dateTime.e);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 6, dateTime.f);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 7, dateTime.g);
    com.ElmeRen.ads.AppUtils.writeBoolean(parcel, 8, dateTime.h);
    com.ElmeRen.ads.AppUtils.writeString(parcel, 9, dateTime.i, false);
    com.ElmeRen.ads.AppUtils.finishObjectHeader(parcel, headerStart);
  }
}
