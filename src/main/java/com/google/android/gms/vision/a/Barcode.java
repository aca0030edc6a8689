/*
 * Carries one barcode result through a Parcel. The full constructor fills the fields in parameter
 * order, from version into a through structured data into n, with contactInfo last. writeToParcel
 * hands the whole object to o.a, and CREATOR is an o instance, so none of the parcel work is in
 * this class. Only a is final; every other field is public and may be changed after construction.
 */
package com.google.android.gms.vision.a;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ids 1 to 15 written by o.a map in order onto a to contactInfo and onto the arguments of the full
 * constructor.
 */
public final class Barcode extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<Barcode> CREATOR = new o();
  final int a;
  public int b;
  public String c;
  public String d;
  public int e;
  /**
   * The corner points array is stored as passed, not copied.
   */
  public Point[] f;
  public g g;
  public j h;
  public k i;
  public m j;
  public l k;
  public h l;
  public d m;
  public e n;
  public f contactInfo;

  /**
   * Version defaults to 1, and every other field stays null or 0 until set.
   */
  public Barcode()
  {
    this.a = 1;
  }

  public Barcode(int version, int format, String rawValue, String displayValue, int valueFormat, Point[] cornerPoints, g address, j phone, k email, m wifi, l sms, h geoPoint, d calendarEvent, e structuredData, f contactInfo)
  {
    this.a = version;
    this.b = format;
    this.c = rawValue;
    this.d = displayValue;
    this.e = valueFormat;
    this.f = cornerPoints;
    this.g = address;
    this.h = phone;
    this.i = email;
    this.j = wifi;
    this.k = sms;
    this.l = geoPoint;
    this.m = calendarEvent;
    this.n = structuredData;
    this.contactInfo = contactInfo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    o.a(this, parcel, flags);
  }
}
