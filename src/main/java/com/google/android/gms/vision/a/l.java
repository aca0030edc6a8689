/*
 * Parcelable with a version and two Strings b and c, written by y.a and read by the y CREATOR; the
 * no-arg constructor sets version 1 and leaves both Strings null.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class l extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<l> CREATOR = new y();
  final int a;
  public String b;
  public String c;

  public l()
  {
    this.a = 1;
  }

  public l(int version, String phoneNumber, String message)
  {
    this.a = version;
    this.b = phoneNumber;
    this.c = message;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    y.a(this, parcel);
  }
}
