/*
 * Converts b objects to and from a Parcel: id 1 carries the version, 2 the int b and 3 the String
 * array c. createFromParcel reads fields up to the end offset from validateObjectHeader and skips
 * unknown ids. a writes the three ids in order between beginObjectHeader and finishObjectHeader.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class n
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new b[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    String[] lines = null;
    int end = com.ElmeRen.ads.AppUtils.validateObjectHeader(parcel);
    int type = 0;
    // Version stays 0 when id 1 is absent, unlike b's no-arg constructor which sets 1.
    int version = 0;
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
        type = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 3:
        lines = com.ElmeRen.ads.AppUtils.createStringArray(parcel, header);
      }
    }
    // A position past end after the loop means a field overran the block, and the read is
    // rejected.
    if (parcel.dataPosition() != end)
    {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new b(version, type, lines);
  }

  static void a(b strings, Parcel parcel)
  {
    int headerStart = com.ElmeRen.ads.AppUtils.beginObjectHeader(parcel);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1, strings.a);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 2, strings.b);
    com.ElmeRen.ads.AppUtils.writeStringArray(parcel, 3, strings.c, false);
    com.ElmeRen.ads.AppUtils.finishObjectHeader(parcel, headerStart);
  }
}
