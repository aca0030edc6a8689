/*
 * Converts Barcode objects to and from a Parcel as id-tagged fields. createFromParcel starts every
 * value at null or 0 and fills each from its id while dataPosition is below the end offset from
 * validateObjectHeader. It then checks that the position landed exactly on end and passes all
 * fifteen values to the Barcode constructor. a writes the same fifteen ids from Barcode's fields,
 * passing flags only to the array and nested Parcelable writers. Nested values use the CREATORs of
 * g, j, k, m, l, h, d, e and f, plus the platform's Point.CREATOR for corner points.
 */
package com.google.android.gms.vision.a;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Barcode. Ids 1 to 15 map in order onto the constructor arguments, and any other id is
 * skipped, so extra fields from a writer do not stop the read.
 */
public final class o
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new Barcode[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Absent ids keep these defaults. A parcel holding only ids 1, 2, 3 and 10 yields a Barcode
    // with displayValue null, valueFormat 0, no corner points and wifi as its only nested value.
    String displayValue = null;
    d calendarEvent = null;
    h geoPoint = null;
    l sms = null;
    m wifi = null;
    k email = null;
    j phone = null;
    g address = null;
    e structuredData = null;
    f contactInfo = null;
    Point[] cornerPoints = null;
    int valueFormat = 0;
    String rawValue = null;
    int format = 0;
    int version = 0;
    int end = com.ElmeRen.ads.AppUtils.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of each header carry the field id
      switch (0xFFFF & header)
      {
      default:
        com.ElmeRen.ads.AppUtils.skipUnknownField(parcel, header);
        break;
      case 1:
        version = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 2:
        format = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 3:
        rawValue = com.ElmeRen.ads.AppUtils.createString(parcel, header);
        break;
      case 4:
        displayValue = com.ElmeRen.ads.AppUtils.createString(parcel, header);
        break;
      case 5:
        valueFormat = com.ElmeRen.ads.AppUtils.readInt(parcel, header);
        break;
      case 6:
        cornerPoints = com.ElmeRen.ads.AppUtils.createTypedArray(parcel, header, Point.CREATOR);
        break;
      case 7:
        address = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, g.CREATOR);
        break;
      case 8:
        phone = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, j.CREATOR);
        break;
      case 9:
        email = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, k.CREATOR);
        break;
      case 10:
        wifi = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, m.CREATOR);
        break;
      case 11:
        sms = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, l.CREATOR);
        break;
      case 12:
        geoPoint = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, h.CREATOR);
        break;
      case 13:
        calendarEvent = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, d.CREATOR);
        break;
      case 14:
        structuredData = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, e.CREATOR);
        break;
      case 15:
        contactInfo = com.ElmeRen.ads.AppUtils.createParcelable(parcel, header, f.CREATOR);
      }
    }
    // Landing beyond end means a field reader consumed bytes past this block, so the read fails
    // rather than returning a Barcode.
    if (parcel.dataPosition() != end)
    {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new Barcode(version, format, rawValue, displayValue, valueFormat, cornerPoints, address, phone, email, wifi, sms, geoPoint, calendarEvent, structuredData, contactInfo);
  }

  static void a(Barcode barcode, Parcel parcel, int flags)
  {
    // headerStart marks where the block began and finishObjectHeader needs it, so every field
    // write must sit between these two calls.
    int headerStart = com.ElmeRen.ads.AppUtils.beginObjectHeader(parcel);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 1, barcode.a);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 2, barcode.b);
    com.ElmeRen.ads.AppUtils.writeString(parcel, 3, barcode.c, false);
    com.ElmeRen.ads.AppUtils.writeString(parcel, 4, barcode.d, false);
    com.ElmeRen.ads.AppUtils.writeInt(parcel, 5, barcode.e);
    // Corner points and the nested objects take flags because they are Parcelables written into
    // this Parcel; ints and Strings need none.
    com.ElmeRen.ads.AppUtils.writeTypedArray(parcel, 6, barcode.f, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 7, barcode.g, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 8, barcode.h, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 9, barcode.i, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 10, barcode.j, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 11, barcode.k, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 12, barcode.l, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 13, barcode.m, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 14, barcode.n, flags, false);
    com.ElmeRen.ads.AppUtils.writeParcelable(parcel, 15, barcode.contactInfo, flags, false);
    com.ElmeRen.ads.AppUtils.finishObjectHeader(parcel, headerStart);
  }
}
