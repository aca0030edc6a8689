/*
 * Parcels j objects as tagged fields. createFromParcel reads field headers up to the object's end
 * offset, keeping a Status under id 1, a DataHolder under id 2 and a version code under id 1000,
 * then builds a j. The static a(...) writes those same ids, so the reader and the writer must
 * change together.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class aa
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    Status status = null;
    DataHolder holder = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of a header are the field id; unlisted ids are skipped, and an absent
      // field leaves its null or 0 default.
      switch (0xFFFF & header)
      {
      default: 
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 1: 
        status = AppUtils.createParcelable(parcel, header, Status.CREATOR);
        break;
      case 2: 
        holder = AppUtils.createParcelable(parcel, header, DataHolder.CREATOR);
        break;
      case 1000: 
        versionCode = AppUtils.readInt(parcel, header);
      }
    }
    // A position past end means a field read overran the object's declared size, so parsing fails
    // rather than returning a partial j.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    return new j(versionCode, status, holder);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new j[size];
  }
  
  static void a(j result, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeParcelable(parcel, 1, result.getStatus(), flags, false);
    AppUtils.writeParcelable(parcel, 2, result.b, flags, false);
    AppUtils.writeInt(parcel, 1000, result.a);
    AppUtils.finishObjectHeader(parcel, start);
  }
}
