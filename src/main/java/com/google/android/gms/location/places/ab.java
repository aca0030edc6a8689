/*
 * Parcels k objects using the same layout as the j creator, except that id 2 carries a
 * BitmapTeleporter instead of a DataHolder. createFromParcel walks tagged fields up to the end
 * offset and builds a k from the status, teleporter and version code. The static a(...) writes k's
 * status, its b field and its a field under ids 1, 2 and 1000.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class ab
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    Status status = null;
    BitmapTeleporter teleporter = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Dispatch is by field id, so the order of fields in the parcel does not matter; ids the
      // switch does not know are skipped.
      switch (0xFFFF & header)
      {
      default: 
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 1: 
        status = AppUtils.createParcelable(parcel, header, Status.CREATOR);
        break;
      case 2: 
        teleporter = AppUtils.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
        break;
      case 1000: 
        versionCode = AppUtils.readInt(parcel, header);
      }
    }
    // Stopping anywhere but exactly at end fails the parse with ParseException.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    return new k(versionCode, status, teleporter);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new k[size];
  }
  
  static void a(k result, Parcel parcel, int flags)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeParcelable(parcel, 1, result.getStatus(), flags, false);
    AppUtils.writeParcelable(parcel, 2, result.b, flags, false);
    AppUtils.writeInt(parcel, 1000, result.a);
    AppUtils.finishObjectHeader(parcel, start);
  }
}
