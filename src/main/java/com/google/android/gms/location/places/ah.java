/*
 * Base for the places API calls: setResult narrows its argument to Result and forwards it to the
 * superclass's a(Result).
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public abstract class ah<R extends Result, A extends Api.AnyClient>
  extends com.google.android.gms.internal.e
{
  public ah(Api api, GoogleApiClient client)
  {
    super(api, client);
  }
  
  @Override
  public void setResult(Object result)
  {
    super.a((Result)result);
  }
}
