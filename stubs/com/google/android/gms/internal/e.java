// Stand-in for Play services' places operation base, which no registry serves: an ApiMethodImpl whose a(Status) builds the failure result, a(client) makes the call and a(result) delivers a result.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class e<R extends Result, A extends Api.AnyClient> extends BaseImplementation.ApiMethodImpl<R, A> {

    public e(Api<?> api, GoogleApiClient client) {
        super(api, client);
    }

    protected abstract R a(Status status);

    protected abstract void a(A client) throws RemoteException;

    public final void a(R result) {
        super.setResult(result);
    }

    @Override
    protected final R createFailedResult(Status status) {
        return a(status);
    }

    @Override
    protected final void doExecute(A client) throws RemoteException {
        a(client);
    }
}
