package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ag<A extends Api.AnyClient>
  extends ah
{
  public ag(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  @Override
  protected final Result a(Status status)
  {
    // A failed call yields a c built from DataHolder.empty(status.getStatusCode()), not the Status itself.
    return new c(DataHolder.empty(status.getStatusCode()));
  }
}
