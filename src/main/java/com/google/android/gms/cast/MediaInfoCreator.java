/*
 * Converts a MediaInfo to and from a parcel of id-tagged fields 2 to 11. These cover the content
 * id and type, stream type and duration, container info, media tracks, break status, custom data
 * JSON, ad breaks and text track entries. Nested single objects go through writeParcelable and
 * createParcelable with their own CREATOR, and lists go through writeTypedList and
 * createTypedList, so each nested type's creator decides its own layout. The writer takes flags
 * and passes them on to the nested single objects.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;

public final class MediaInfoCreator
  implements Parcelable.Creator
{
  static void writeMediaInfo(MediaInfo mediaInfo, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeString(parcel, 2, mediaInfo.getContentId(), false);
    AppUtils.writeInt(parcel, 3, mediaInfo.getStreamType());
    AppUtils.writeString(parcel, 4, mediaInfo.getContentType(), false);
    // ContainerInfo and BreakStatus are written as nested parcelables with the caller's flags, and
    // the matching reads use ContainerInfo.CREATOR and BreakStatus.CREATOR.
    AppUtils.writeParcelable(parcel, 5, mediaInfo.getContainerInfo(), flags, false);
    AppUtils.writeLong(parcel, 6, mediaInfo.getStreamDuration());
    AppUtils.writeTypedList(parcel, 7, mediaInfo.getMediaTracks(), false);
    AppUtils.writeParcelable(parcel, 8, mediaInfo.getBreakStatus(), flags, false);
    // Custom data is taken from the customDataJson field as a string, not from a getter.
    AppUtils.writeString(parcel, 9, mediaInfo.customDataJson, false);
    AppUtils.writeTypedList(parcel, 10, mediaInfo.getAdBreakInfos(), false);
    AppUtils.writeTypedList(parcel, 11, mediaInfo.getTextTrackEntries(), false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new MediaInfo[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    String contentId = null;
    int streamType = 0;
    String contentType = null;
    ContainerInfo containerInfo = null;
    long streamDuration = 0L;
    ArrayList mediaTracks = null;
    BreakStatus breakStatus = null;
    String customDataJson = null;
    ArrayList adBreakInfos = null;
    ArrayList textTrackEntries = null;
    // Fields may come in any order; each id sets one local, and fields never seen keep null, 0 or
    // 0L.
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
        contentId = AppUtils.createString(parcel, header);
        break;
      case 3:
        streamType = AppUtils.readInt(parcel, header);
        break;
      case 4:
        contentType = AppUtils.createString(parcel, header);
        break;
      case 5:
        containerInfo = AppUtils.createParcelable(parcel, header, ContainerInfo.CREATOR);
        break;
      case 6:
        streamDuration = AppUtils.readLong(parcel, header);
        break;
      case 7:
        mediaTracks = AppUtils.createTypedList(parcel, header, MediaTrack.CREATOR);
        break;
      case 8:
        breakStatus = AppUtils.createParcelable(parcel, header, BreakStatus.CREATOR);
        break;
      case 9:
        customDataJson = AppUtils.createString(parcel, header);
        break;
      case 10:
        // Ad break entries are built with AdBreakInfo.CREATOR, so parsing this list depends on
        // that type's own layout.
        adBreakInfos = AppUtils.createTypedList(parcel, header, AdBreakInfo.CREATOR);
        break;
      case 11:
        textTrackEntries = AppUtils.createTypedList(parcel, header, TextTrackEntry.CREATOR);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // The ten values are passed in id order, 2 to 11.
    return new MediaInfo(contentId, streamType, contentType, containerInfo, streamDuration, mediaTracks, breakStatus, customDataJson, adBreakInfos, textTrackEntries);
  }
}
