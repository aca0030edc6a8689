/*
 * Converts e objects to and from a Parcel as id-tagged fields: 1 holds an Integer list, 3 a
 * boolean, 4 a typed list built with al.CREATOR, 6 a String list and 1000 the version.
 * createFromParcel keeps defaults for absent ids (null lists, false, version 0). a writes the same
 * five ids from e's fields between beginObjectHeader and finishObjectHeader.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class z
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new e[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = com.ElmeRen.ads.AppUtils.validateObjectHeader(parcel);
    ArrayList<String> countries = null;
    boolean restricted = false;
    ArrayList typeEntries = null;
    ArrayList<Integer> types = null;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of each header carry the field id
      switch (0xFFFF & header)
      {
      // Ids 2 and 5 have no case here, so like any other unlisted id they are skipped.
      default:
        com.ElmeRen.ads.AppUtils.skipUnknownField(parcel, header);
        break;
      case 1:
        types = com.ElmeRen.ads.AppUtils.createIntegerList(parcel, header);
        break;
      case 3:
        restricted = com.ElmeRen.ads.AppUtils.readBoolean(parcel, header);
        break;
      case 4:
        typeEntries = com.ElmeRen.ads.AppUtils.createTypedList(parcel, header, al.CREATOR);
        break;
      case 6:
        countries = com.ElmeRen.ads.AppUtils.createStringList(parcel, header);
        break;
      case 1000:
        version = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Constructor order differs from id order: countries (id 6) comes before typeEntries (id 4),
    // so swapping these two arguments would cross the lists.
    return new e(version, types, restricted, countries, typeEntries);
  }

  static void a(e filter, Parcel parcel)
  {
    int headerStart = com.ElmeRen.ads.AppUtils.beginObjectHeader(parcel);
    com.ElmeRen.ads.AppUtils.writeIntegerList(parcel, 1, filter.types, false);
    com.ElmeRen.ads.AppUtils.writeBoolean(parcel, 3, filter.restricted);
    com.ElmeRen.ads.AppUtils.writeTypedList(parcel, 4, filter.typeEntries, false);
    com.ElmeRen.ads.AppUtils.writeStringList(parcel, 6, filter.countries, false);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1000, filter.version);
    com.ElmeRen.ads.AppUtils.finishObjectHeader(parcel, headerStart);
  }
}
