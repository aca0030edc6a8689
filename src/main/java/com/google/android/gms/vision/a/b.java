/*
 * Parcelable holding a version a, an int b and a String array c, with both directions of parceling
 * done by n; the no-arg constructor sets version 1 and leaves b at 0 and c null.
 */
package com.google.android.gms.vision.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class b extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<b> CREATOR = new n();
  final int a;
  public int b;
  public String[] c;

  public b()
  {
    this.a = 1;
  }

  public b(int version, int type, String[] lines)
  {
    this.a = version;
    this.b = type;
    this.c = lines;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    n.a(this, parcel);
  }
}
