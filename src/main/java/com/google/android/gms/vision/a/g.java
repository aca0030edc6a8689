/*
 * Parcelable with a version, an int b and three Strings c to e. writeToParcel delegates to t.a
 * without flags, and the no-arg constructor sets version 1 and leaves the rest at 0 or null.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class g extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<g> CREATOR = new t();
  final int a;
  public int b;
  public String c;
  public String d;
  public String e;

  public g()
  {
    this.a = 1;
  }

  public g(int version, int type, String addressLines, String city, String postalCode)
  {
    this.a = version;
    this.b = type;
    this.c = addressLines;
    this.d = city;
    this.e = postalCode;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    t.a(this, parcel);
  }
}
