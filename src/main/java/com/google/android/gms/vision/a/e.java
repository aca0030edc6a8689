/*
 * Parcelable holding a version, an i, two Strings and arrays of j, g, String and b. It is written
 * by r.a with the caller's flags and read back through the r CREATOR. The no-arg constructor sets
 * only the version, to 1, leaving every array null.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class e extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<e> CREATOR = new r();
  final int a;
  public i b;
  public String c;
  public String d;
  public j[] e;
  public g[] f;
  public String[] g;
  public b[] h;

  public e()
  {
    this.a = 1;
  }

  public e(int version, i personName, String title, String organization, j[] phones, g[] emails, String[] urls, b[] stringGroups)
  {
    this.a = version;
    this.b = personName;
    this.c = title;
    this.d = organization;
    this.e = phones;
    this.f = emails;
    this.g = urls;
    this.h = stringGroups;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    r.a(this, parcel, flags);
  }
}
