/*
 * Result that owns one DataHolder, a list of DataHolders and a version code, written to and read
 * from a Parcel by z. Its Status is taken from the single holder's status code, and close releases
 * the single holder first and then every holder in the list.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.Closeable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class y extends AbstractSafeParcelable implements Result, Closeable {
  public static final Parcelable.Creator<y> CREATOR = new z();
  private final int a;
  private final DataHolder b;
  private final List<DataHolder> c;

  y(int versionCode, DataHolder dataHolder, List<DataHolder> dataHolders) {
    this.a = versionCode;
    this.b = dataHolder;
    List<DataHolder> c = dataHolders;
    // A null list falls back to an immutable one-element list of the single holder, so c() never
    // returns null; built with (1, h, null), c() yields [h].
    if(dataHolders == null) {
      c = Collections.singletonList(dataHolder);
    }

    this.c = c;
  }

  final int a() {
    return this.a;
  }

  final DataHolder b() {
    return this.b;
  }

  public final List<DataHolder> c() {
    return this.c;
  }

  @Override
  public final void close() {
    if(this.b != null) {
      this.b.close();
    }

    Iterator<DataHolder> iterator = this.c.iterator();

    while(iterator.hasNext()) {
      DataHolder holder = iterator.next();
      holder.close();
    }

  }

  @Override
  public final Status getStatus() {
    return new Status(this.b.getStatusCode());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    z.a(this, dest, flags);
  }
}
