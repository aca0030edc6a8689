// Stand-in for Play services' games operation base, which no registry serves: an ApiMethodImpl whose a(Status) builds the failure result and a(client) makes the call.
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class g<R extends Result> extends BaseImplementation.ApiMethodImpl<R, Api.AnyClient> {

    public g(GoogleApiClient client) {
        super(Games.KEY, client);
    }

    public abstract R a(Status status);

    protected abstract void a(Api.AnyClient client) throws RemoteException;

    @Override
    protected final R createFailedResult(Status status) {
        return a(status);
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws RemoteException {
        a(client);
    }
}
