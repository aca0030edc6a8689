/*
 * Carries an operation's Status together with a Uri and an int version code, and crosses a Parcel
 * through v: writeToParcel hands the work to v.a, and CREATOR, a v instance, rebuilds objects
 * through the package-private constructor. Equality and hashing look only at the Status and the
 * Uri, so two instances that differ only in version code compare equal.
 */
package com.google.android.gms.fitness.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class u extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<u> CREATOR = new v();
  private final int a;
  private final Uri b;
  private final Status status;

  @Override
  public final boolean equals(Object object) {
    boolean equal = this == object;
    if(!equal) {
      if(!(object instanceof u)) {
        return equal;
      }

      u other = (u)object;
      equal = this.status.equals(other.status) && Objects.equal(this.b, other.b);
      if(!equal) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always share a hash code.
    return Arrays.hashCode(new Object[]{this.status, this.b});
  }

  u(int versionCode, Uri uri, Status status) {
    this.a = versionCode;
    this.b = uri;
    this.status = status;
  }

  public final Uri a() {
    return this.b;
  }

  final int b() {
    return this.a;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this).add("status", this.status).add("uri", this.b).toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    v.a(this, dest, flags);
  }
}
