/*
 * Parcels a StatusPair as a boolean under id 2 and a language string under id 3, and reads them
 * back in any order, skipping other ids. A missing field leaves relaunchIfRunning false or
 * language null. A read that ends past the recorded end throws ParseException.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class StatusPairCreator
  implements Parcelable.Creator
{
  static void writeStatusPair(StatusPair statusPair, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeBoolean(parcel, 2, statusPair.getRelaunchIfRunning());
    AppUtils.writeString(parcel, 3, statusPair.getLanguage(), false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new StatusPair[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    String language = null;
    boolean relaunchIfRunning = false;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xFFFF & header)
      {
      case 1:
      default:
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 2:
        relaunchIfRunning = AppUtils.readBoolean(parcel, header);
        break;
      case 3:
        // Headers 0x00000003 and 0x00100003 both reach this case, because only the low 16 bits are
        // compared.
        language = AppUtils.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // The boolean goes first, matching id order.
    return new StatusPair(relaunchIfRunning, language);
  }
}
