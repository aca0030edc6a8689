/*
 * Converts u objects to and from a Parcel as a block of id-tagged fields. createFromParcel reads
 * headers until the end offset returned by validateObjectHeader, keeps each known id's value in a
 * local, and then builds one u from them. a writes ids 1 to 7 and 1000 from u's accessors between
 * beginObjectHeader and finishObjectHeader. Reader and writer must give each value the same id, or
 * a round trip mixes fields up.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class v
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new u[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Field 7 defaults to 110 when its id never appears, so a parcel holding only ids 1 and 1000
    // gives a u whose last argument is 110.
    int tag7Value = 110;
    int end = com.ElmeRen.ads.AppUtils.validateObjectHeader(parcel);
    e placeFilter = null;
    s placeReport = null;
    int tag6Value = 0;
    boolean flag = false;
    int tag1Value = 0;
    // Field 2 defaults to -1 rather than 0 when it is absent.
    int tag2Value = -1;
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
        tag1Value = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 2:
        tag2Value = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 3:
        placeFilter = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, e.CREATOR);
        break;
      case 4:
        placeReport = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, s.CREATOR);
        break;
      case 5:
        flag = com.ElmeRen.ads.AppUtils.readBoolean(parcel, header);
        break;
      case 6:
        tag6Value = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 7:
        tag7Value = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 1000:
        version = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
      }
    }
    // If a field reader ran past end, the position lands beyond it, and the read stops here
    // instead of building a u.
    if (parcel.dataPosition() != end)
    {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new u(version, tag1Value, tag2Value, placeFilter, placeReport, flag, tag6Value, tag7Value);
  }

  static void a(u request, Parcel parcel, int flags)
  {
    int headerStart = com.ElmeRen.ads.AppUtils.beginObjectHeader(parcel);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1, request.b());
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 2, request.c());
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 3, request.d(), flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 4, request.e(), flags, false);
    com.ElmeRen.ads.AppUtils.writeBoolean(parcel, 5, request.f());
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 6, request.g());
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 7, request.h());
    // The version id 1000 goes last here, but the reader switches on ids, so write order does not
    // matter to it.
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1000, request.a());
    com.ElmeRen.ads.AppUtils.finishObjectHeader(parcel, headerStart);
  }
}
