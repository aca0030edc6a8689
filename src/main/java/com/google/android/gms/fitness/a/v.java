/*
 * Serializes u into the safe-parcel layout and reads it back, with field 1 the Uri, field 2 the
 * Status and field 1000 the version code; reading accepts the fields in any order.
 */
package com.google.android.gms.fitness.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class v implements Parcelable.Creator {

  static void a(u result, Parcel dest, int flags) {
    // The start position must be passed to finishObjectHeader after the last field is written.
    int start = AppUtils.beginObjectHeader(dest);
    com.ElmeRen.ads.AppUtils.writeParcelable(dest, 1, result.a(), flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(dest, 2, result.getStatus(), flags, false);
    AppUtils.writeInt(dest, 1000, result.b());
    AppUtils.finishObjectHeader(dest, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end marks where this object's data stops; fields that never appear before it keep their
    // defaults of null or 0.
    int end = AppUtils.validateObjectHeader(parcel);
    Uri uri = null;
    int version = 0;
    Status status = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(0xFFFF & header) {
      case 1:
        uri = AppUtils.readParcelable(parcel, header, Uri.CREATOR);
        break;
      case 2:
        status = AppUtils.readParcelable(parcel, header, Status.CREATOR);
        break;
      case 1000:
        version = AppUtils.readIntField(parcel, header);
        break;
      default:
        AppUtils.skipUnknownField(parcel, header);
      }
    }

    // The loop only exits at or past end, so a mismatch means the last field read ran beyond this
    // object.
    if(parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    } else {
      return new u(version, uri, status);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new u[size];
  }
}
