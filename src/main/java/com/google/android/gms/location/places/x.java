/*
 * Abstract ah subclass whose a(Status) wraps the given Status in a new k with a null second
 * argument, while the constructor only forwards api and client to ah.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

@Deprecated
public abstract class x<A extends Api.AnyClient> extends ah
{
  @Override
  protected final Result a(Status status)
  {
    return new k(status, null);
  }

  public x(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
}
