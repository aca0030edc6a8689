/*
 * Base for calls whose result is a d. On failure, d's constructor rebuilds a Status from the code
 * held by the empty holder, through o.c.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ai<A extends Api.AnyClient>
  extends ah
{
  public ai(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  @Override
  protected final Result a(Status status)
  {
    // A failed call yields a d built from DataHolder.empty(status.getStatusCode()).
    return new d(DataHolder.empty(status.getStatusCode()));
  }
}
