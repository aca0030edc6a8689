/*
 * Converts an AdBreakInfo to and from a parcel of id-tagged fields: the playback position, id,
 * duration, watched flag and clip id array, under ids 2 to 6. Reading accepts the fields in any
 * order and accepts absent fields, which keep the defaults set before the loop (0, null or false).
 * It throws ParseException if reading went past the object's end.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class AdBreakInfoCreator
  implements Parcelable.Creator
{
  static void writeAdBreakInfo(AdBreakInfo adBreakInfo, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeLong(parcel, 2, adBreakInfo.getPlaybackPositionInMs());
    AppUtils.writeString(parcel, 3, adBreakInfo.getId(), false);
    AppUtils.writeLong(parcel, 4, adBreakInfo.getDurationInMs());
    AppUtils.writeBoolean(parcel, 5, adBreakInfo.isWatched());
    AppUtils.writeStringArray(parcel, 6, adBreakInfo.getBreakClipIds(), false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new AdBreakInfo[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    long playbackPosition = 0L;
    boolean watched = false;
    long duration = 0L;
    String id = null;
    String[] breakClipIds = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xFFFF & header)
      {
      // Id 1 is never written here, so it is skipped like any unknown id; a header whose low 16
      // bits are 7 also lands in default.
      case 1:
      default:
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 2:
        playbackPosition = AppUtils.readLong(parcel, header);
        break;
      case 3:
        id = AppUtils.createString(parcel, header);
        break;
      case 4:
        duration = AppUtils.readLong(parcel, header);
        break;
      case 5:
        watched = AppUtils.readBoolean(parcel, header);
        break;
      case 6:
        breakClipIds = AppUtils.createStringArray(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // The arguments are passed in field id order, 2 to 6.
    return new AdBreakInfo(playbackPosition, id, duration, watched, breakClipIds);
  }
}
