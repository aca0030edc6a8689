/*
 * Parcels ad. createFromParcel reads tagged fields up to the end offset into locals that start at
 * defaults, then calls the ad constructor. The static a(...) writes the e value and the scalar
 * fields under ids 2 to 7, and the version code under id 1000, taking each value from ad's
 * getters.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;

public final class ae
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    int versionCode = 0;
    e filter = null;
    // Defaults for absent fields are: interval and priority -1, expireAt Long.MAX_VALUE, and both
    // flags false. For example, a parcel holding only id 1000 yields an ad with exactly these
    // values and a null filter.
    long interval = -1L;
    int priority = -1;
    long expireAt = Long.MAX_VALUE;
    boolean receiveFailures = false;
    boolean active = false;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Dispatch uses the low 16 bits of the header, so the writer's order (ids 2 to 7, then 1000)
      // need not match this case order.
      switch (0xFFFF & header)
      {
      default: 
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 1000: 
        versionCode = AppUtils.readInt(parcel, header);
        break;
      case 2: 
        filter = AppUtils.createParcelable(parcel, header, e.CREATOR);
        break;
      case 3: 
        interval = AppUtils.readLong(parcel, header);
        break;
      case 4: 
        priority = AppUtils.readInt(parcel, header);
        break;
      case 5: 
        expireAt = AppUtils.readLong(parcel, header);
        break;
      case 6: 
        receiveFailures = AppUtils.readBoolean(parcel, header);
        break;
      case 7: 
        active = AppUtils.readBoolean(parcel, header);
      }
    }
    // A position beyond end means a read overran the declared length, and parsing fails with
    // ParseException.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    return new ad(versionCode, filter, interval, priority, expireAt, receiveFailures, active);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new ad[size];
  }
  
  static void a(ad request, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeParcelable(parcel, 2, request.a(), flags, false);
    AppUtils.writeLong(parcel, 3, request.b());
    AppUtils.writeInt(parcel, 4, request.c());
    AppUtils.writeLong(parcel, 5, request.d());
    AppUtils.writeBoolean(parcel, 6, request.e());
    AppUtils.writeBoolean(parcel, 7, request.f());
    AppUtils.writeInt(parcel, 1000, request.a);
    AppUtils.finishObjectHeader(parcel, start);
  }
}
