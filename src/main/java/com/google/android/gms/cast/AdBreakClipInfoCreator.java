/*
 * Turns an AdBreakClipInfo into a parcel of id-tagged fields and back. writeAdBreakClipInfo opens
 * an object header, writes five fields under ids 2 to 6, and closes the header. createFromParcel
 * validates that header, reads tagged fields until the recorded end, and builds a new object. The
 * writer and the reader must use the same ids, because the reader picks each field only by its id.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class AdBreakClipInfoCreator
  implements Parcelable.Creator
{
  static void writeAdBreakClipInfo(AdBreakClipInfo clipInfo, Parcel parcel)
  {
    // start marks where the header was opened, so that finishObjectHeader can close it once every
    // field has been written.
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeLong(parcel, 2, clipInfo.getCurrentBreakTimeInMs());
    AppUtils.writeLong(parcel, 3, clipInfo.getCurrentBreakClipTimeInMs());
    AppUtils.writeString(parcel, 4, clipInfo.getBreakId(), false);
    AppUtils.writeString(parcel, 5, clipInfo.getBreakClipId(), false);
    AppUtils.writeLong(parcel, 6, clipInfo.getWhenSkippableInMs());
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new AdBreakClipInfo[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // end is the position where this object's data stops, and the loop below must finish exactly
    // there.
    int end = AppUtils.validateObjectHeader(parcel);
    long currentBreakClipTime = 0L;
    long currentBreakTime = 0L;
    String breakId = null;
    String breakClipId = null;
    long whenSkippable = 0L;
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
        currentBreakTime = AppUtils.readLong(parcel, header);
        break;
      case 3:
        currentBreakClipTime = AppUtils.readLong(parcel, header);
        break;
      case 4:
        breakId = AppUtils.createString(parcel, header);
        break;
      case 5:
        breakClipId = AppUtils.createString(parcel, header);
        break;
      case 6:
        whenSkippable = AppUtils.readLong(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // Fields 2 and 3 go into the first two constructor arguments in id order, even though the
    // locals above are declared in the other order.
    return new AdBreakClipInfo(currentBreakTime, currentBreakClipTime, breakId, breakClipId, whenSkippable);
  }
}
