/*
 * Parcels MediaMetadataDetails: an application id, name, WebImage list, string list of namespaces,
 * sender app identifier and sender launch Uri, under ids 2 to 7. The writer reads the details'
 * fields directly. The reader rebuilds them with createString, createTypedList, createStringList,
 * and createParcelable with Uri.CREATOR, then calls the six-argument constructor.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;
import java.util.Collections;

public final class MediaMetadataCreator
  implements Parcelable.Creator
{
  static void writeMediaMetadataDetails(MediaMetadataDetails details, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeString(parcel, 2, details.applicationId, false);
    AppUtils.writeString(parcel, 3, details.name, false);
    AppUtils.writeTypedList(parcel, 4, details.images, false);
    // The namespaces list is wrapped in an unmodifiable view, so the writer gets a read-only
    // reference to it.
    AppUtils.writeStringList(parcel, 5, Collections.unmodifiableList(details.namespaces), false);
    AppUtils.writeString(parcel, 6, details.senderAppIdentifier, false);
    // The launch Uri is a nested parcelable, written with the caller's flags and read back through
    // Uri.CREATOR.
    AppUtils.writeParcelable(parcel, 7, details.senderAppLaunchUrl, flags, false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new MediaMetadataDetails[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    String senderAppIdentifier = null;
    String name = null;
    ArrayList images = null;
    ArrayList<String> namespaces = null;
    String applicationId = null;
    Uri senderAppLaunchUrl = null;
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
        applicationId = AppUtils.createString(parcel, header);
        break;
      case 3:
        name = AppUtils.createString(parcel, header);
        break;
      case 4:
        images = AppUtils.createTypedList(parcel, header, WebImage.CREATOR);
        break;
      case 5:
        // Namespaces come back as an ArrayList of strings; if field 5 is missing, the list stays
        // null.
        namespaces = AppUtils.createStringList(parcel, header);
        break;
      case 6:
        senderAppIdentifier = AppUtils.createString(parcel, header);
        break;
      case 7:
        senderAppLaunchUrl = AppUtils.createParcelable(parcel, header, Uri.CREATOR);
      }
    }
    // Once the loop ends, any position other than end means a read overran the object, and
    // ParseException is thrown.
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    return new MediaMetadataDetails(applicationId, name, images, namespaces, senderAppIdentifier, senderAppLaunchUrl);
  }
}
