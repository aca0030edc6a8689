/*
 * Counterpart of x for j: a(Status) wraps the given Status in a new j with a null second argument,
 * and the constructor passes api and client up to ah.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class y<A extends Api.AnyClient> extends ah
{
  @Override
  protected final Result a(Status status)
  {
    return new j(status, null);
  }

  public y(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
}
