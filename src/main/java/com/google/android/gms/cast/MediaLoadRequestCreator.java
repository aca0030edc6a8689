/*
 * Writes a MediaLoadRequest as id-tagged fields 2 to 9 and reads them back. The fields are a
 * nested MediaInfo, the item id, the autoplay flag, three doubles for start time, playback
 * duration and preload time, an array of active track ids, and custom data JSON. The nested
 * MediaInfo is written with the caller's flags between this object's header start and finish, and
 * it is rebuilt through MediaInfo.CREATOR.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class MediaLoadRequestCreator
  implements Parcelable.Creator
{
  static void writeMediaLoadRequest(MediaLoadRequest request, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeParcelable(parcel, 2, request.getMediaInfo(), flags, false);
    AppUtils.writeInt(parcel, 3, request.getItemId());
    AppUtils.writeBoolean(parcel, 4, request.getAutoplay());
    // The three doubles are written as start time, playback duration and preload time under ids 5,
    // 6 and 7; swapping ids on one side silently swaps the values.
    AppUtils.writeDouble(parcel, 5, request.getStartTime());
    AppUtils.writeDouble(parcel, 6, request.getPlaybackDuration());
    AppUtils.writeDouble(parcel, 7, request.getPreloadTime());
    AppUtils.writeLongArray(parcel, 8, request.getActiveTrackIds(), false);
    AppUtils.writeString(parcel, 9, request.customDataJson, false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new MediaLoadRequest[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    // Absent doubles default to 0.0, autoplay to false, itemId to 0, and the array, MediaInfo and
    // JSON to null.
    double preloadTime = 0.0D;
    double playbackDuration = 0.0D;
    double startTime = 0.0D;
    boolean autoplay = false;
    long[] activeTrackIds = null;
    MediaInfo mediaInfo = null;
    String customDataJson = null;
    int itemId = 0;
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
        mediaInfo = AppUtils.createParcelable(parcel, header, MediaInfo.CREATOR);
        break;
      case 3:
        itemId = AppUtils.readInt(parcel, header);
        break;
      case 4:
        autoplay = AppUtils.readBoolean(parcel, header);
        break;
      case 5:
        startTime = AppUtils.readDouble(parcel, header);
        break;
      case 6:
        playbackDuration = AppUtils.readDouble(parcel, header);
        break;
      case 7:
        preloadTime = AppUtils.readDouble(parcel, header);
        break;
      case 8:
        activeTrackIds = AppUtils.createLongArray(parcel, header);
        break;
      case 9:
        customDataJson = AppUtils.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // The arguments follow id order, so preloadTime, declared first above, is passed sixth.
    return new MediaLoadRequest(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customDataJson);
  }
}
