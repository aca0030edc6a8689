/*
 * Parcelable with a version and two doubles b and c. u.a writes it and the u CREATOR reads it; the
 * no-arg constructor leaves both doubles at 0.0 with version 1.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class h extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<h> CREATOR = new u();
  final int a;
  public double b;
  public double c;

  public h()
  {
    this.a = 1;
  }

  public h(int version, double latitude, double longitude)
  {
    this.a = version;
    this.b = latitude;
    this.c = longitude;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    u.a(this, parcel);
  }
}
