/*
 * A data buffer that is also a Result. Its Status is derived once from the holder's status code in
 * the constructor, and getStatus returns it. get(position) creates an ar from the holder and that
 * row.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.ar;

public final class d
  extends com.google.android.gms.common.data.AbstractDataBuffer
  implements Result
{
  /**
   * Cached status set in the constructor, so getStatus does not call o.c again.
   */
  private final Status b;
  
  public d(DataHolder holder)
  {
    super(holder);
    this.b = o.c(holder.getStatusCode());
    if ((holder != null) && (holder.getMetadata() != null)) {
      holder.getMetadata().getString("com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY");
    }
  }
  
  @Override
  public final Status getStatus()
  {
    return this.b;
  }
  
  @Override
  public final Object get(int position)
  {
    return new ar(this.mDataHolder, position);
  }
}
