/*
 * Base for places calls whose result is a plain Status: a(Status) returns the failure status
 * itself, with no data buffer around it.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ak<A extends Api.AnyClient>
  extends ah
{
  public ak(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  @Override
  protected final Result a(Status status)
  {
    return status;
  }
}
