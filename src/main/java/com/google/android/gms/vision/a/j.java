/*
 * Parcelable with a version, an int b and a String c, written by w.a and read by the w CREATOR;
 * the no-arg constructor sets version 1 only.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class j extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<j> CREATOR = new w();
  final int a;
  public int b;
  public String c;

  public j()
  {
    this.a = 1;
  }

  public j(int version, int type, String number)
  {
    this.a = version;
    this.b = type;
    this.c = number;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    w.a(this, parcel);
  }
}
