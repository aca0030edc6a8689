/*
 * Forwards a j result to its y and a k result to its x. Each constructor fills one target and
 * nulls the other, so only the matching zza applies.
 */
package com.google.android.gms.location.places;

public final class w extends com.google.android.gms.location.places.internal.v
{
  private final y a;
  private final x b;

  public w(x deprecatedCall)
  {
    this.a = null;
    this.b = deprecatedCall;
  }

  public w(y placesCall)
  {
    this.a = placesCall;
    this.b = null;
  }

  @Override
  public final void zza(j result)
  {
    this.a.a(result);
  }

  @Override
  public final void zza(k result)
  {
    this.b.a(result);
  }
}
