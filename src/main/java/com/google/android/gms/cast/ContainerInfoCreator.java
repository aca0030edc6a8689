/*
 * Writes a ContainerInfo as three id-tagged fields and reads them back in any order: an image list
 * (2), a Bundle taken straight from the bundle field (3) and an int type (4). Absent fields leave
 * images and bundle null and type 0. Reading past the end recorded by validateObjectHeader raises
 * ParseException.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;

public final class ContainerInfoCreator
  implements Parcelable.Creator
{
  static void writeContainerInfo(ContainerInfo containerInfo, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeTypedList(parcel, 2, containerInfo.getImages(), false);
    AppUtils.writeBundle(parcel, 3, containerInfo.bundle, false);
    AppUtils.writeInt(parcel, 4, containerInfo.getType());
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new ContainerInfo[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    ArrayList images = null;
    Bundle bundle = null;
    int type = 0;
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
        // WebImage.CREATOR builds each list element, and it must match the element type that
        // writeTypedList wrote under id 2.
        images = AppUtils.createTypedList(parcel, header, WebImage.CREATOR);
        break;
      case 3:
        bundle = AppUtils.createBundle(parcel, header);
        break;
      case 4:
        // The last case has no break because nothing follows it in the switch.
        type = AppUtils.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    return new ContainerInfo(images, bundle, type);
  }
}
