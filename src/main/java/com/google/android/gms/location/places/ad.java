/*
 * Holds a request as final fields: a version code, an e value, an interval, d, e and two flags. It
 * is parcelled through ae: writeToParcel hands itself to ae.a, and CREATOR rebuilds it from the
 * same field ids. The getters a() to f() return the private fields in constructor order, and they
 * are what the writer reads.
 */
package com.google.android.gms.location.places;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ad
  extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<ad> CREATOR = new ae();
  /**
   * Version code, written by ae under id 1000; it takes no part in equals, hashCode or toString.
   */
  final int a;
  
  private final e b;
  private final long interval;
  private final int d;
  private final long e;
  private final boolean f;
  private final boolean g;
  
  public ad(int versionCode, e filter, long interval, int priority, long expireAt, boolean receiveFailures, boolean active)
  {
    this.a = versionCode;
    this.b = filter;
    this.interval = interval;
    this.d = priority;
    this.e = expireAt;
    this.f = receiveFailures;
    this.g = active;
  }
  
  @Deprecated
  public final e a()
  {
    return this.b;
  }
  
  public final long b()
  {
    return this.interval;
  }
  
  public final int c()
  {
    return this.d;
  }
  
  public final long d()
  {
    return this.e;
  }
  
  public final boolean e()
  {
    return this.f;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ad)) {
      return false;
    }
    ad other = (ad)o;
    // Compares the e value with Objects.equal, then interval, d, e and f. Fields a and g are left
    // out, so two requests that differ only in g are equal.
    return (com.google.android.gms.common.internal.Objects.equal(this.b, other.b)) && (this.interval == other.interval) && (this.d == other.d) && (this.e == other.e) && (this.f == other.f);
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes the same five fields that equals compares, so equal requests get equal hash codes.
    return Arrays.hashCode(new Object[] { this.b, Long.valueOf(this.interval), Integer.valueOf(this.d), Long.valueOf(this.e), Boolean.valueOf(this.f) });
  }
  
  public final boolean f()
  {
    return this.g;
  }
  
  @Override
  @SuppressLint({"DefaultLocale"})
  public final String toString()
  {
    // toString labels b as filter, d as priority, e as expireAt and f as receiveFailures, and
    // omits g.
    return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("filter", this.b).add("interval", Long.valueOf(this.interval)).add("priority", Integer.valueOf(this.d)).add("expireAt", Long.valueOf(this.e)).add("receiveFailures", Boolean.valueOf(this.f)).toString();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    ae.a(this, parcel, flags);
  }
}
