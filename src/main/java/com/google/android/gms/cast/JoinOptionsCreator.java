/*
 * Parcels a JoinOptions as a single int field with id 2 and reads it back, skipping any other id.
 * If field 2 is absent, the connection type stays 0. A read that ends past the object's recorded
 * end throws ParseException.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class JoinOptionsCreator
  implements Parcelable.Creator
{
  static void writeJoinOptions(JoinOptions options, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeInt(parcel, 2, options.getConnectionType());
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new JoinOptions[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    int connectionType = 0;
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
        // A repeated id 2 overwrites the earlier value, so the last one read wins.
        connectionType = AppUtils.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    // The value goes through the package-private constructor, so any int read is kept, even one
    // that toString reports as UNKNOWN.
    return new JoinOptions(connectionType);
  }
}
