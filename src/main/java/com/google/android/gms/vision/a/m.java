/*
 * Parcelable with a version, two Strings b and c and an int d, written by z.a and read by the z
 * CREATOR. The no-arg constructor sets version 1, leaves the Strings null and d at 0.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class m extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<m> CREATOR = new z();
  final int a;
  public String b;
  public String c;
  public int d;

  public m()
  {
    this.a = 1;
  }

  public m(int version, String ssid, String password, int encryptionType)
  {
    this.a = version;
    this.b = ssid;
    this.c = password;
    this.d = encryptionType;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    z.a(this, parcel);
  }
}
