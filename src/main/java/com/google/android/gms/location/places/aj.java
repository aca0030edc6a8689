package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class aj<A extends Api.AnyClient>
  extends ah
{
  public aj(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  @Override
  protected final Result a(Status status)
  {
    // A failed call yields a g built from DataHolder.empty(status.getStatusCode()) with 100 as its second
    // argument.
    return new g(DataHolder.empty(status.getStatusCode()), 100);
  }
}
