/*
 * Parcelable holding a version, five Strings b to f and two c values g and h. writeToParcel hands
 * itself and flags to q.a, and CREATOR is a q. The no-arg constructor sets only the version, to 1.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class d extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<d> CREATOR = new q();
  final int a;
  public String b;
  public String c;
  public String d;
  public String e;
  public String f;
  public c g;
  public c h;

  public d()
  {
    this.a = 1;
  }

  public d(int version, String description, String location, String summary, String organizer, String status, c start, c end)
  {
    this.a = version;
    this.b = description;
    this.c = location;
    this.d = summary;
    this.e = organizer;
    this.f = status;
    this.g = start;
    this.h = end;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    q.a(this, parcel, flags);
  }
}
