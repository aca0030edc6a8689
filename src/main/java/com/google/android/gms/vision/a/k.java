/*
 * Parcelable with a version and two Strings b and c, written by x.a and read by the x CREATOR; the
 * no-arg constructor sets version 1 and leaves both Strings null.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class k extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<k> CREATOR = new x();
  final int a;
  public String b;
  public String c;

  public k()
  {
    this.a = 1;
  }

  public k(int version, String address, String body)
  {
    this.a = version;
    this.b = address;
    this.c = body;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    x.a(this, parcel);
  }
}
