/*
 * A data buffer over a DataHolder that is also a Result. get(position) creates an internal h from
 * the holder and that row, and toString reports only the status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class c
  extends com.google.android.gms.common.data.AbstractDataBuffer
  implements Result
{
  public c(DataHolder holder)
  {
    super(holder);
  }
  
  @Override
  public final Status getStatus()
  {
    // The status is rebuilt from the holder's code through o.c on every call; d computes it once
    // instead.
    return o.c(this.mDataHolder.getStatusCode());
  }
  
  @Override
  public final Object get(int position)
  {
    return new com.google.android.gms.location.places.internal.h(this.mDataHolder, position);
  }
  
  @Override
  public final String toString()
  {
    return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("status", getStatus()).toString();
  }
}
