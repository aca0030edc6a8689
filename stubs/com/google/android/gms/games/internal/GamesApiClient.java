// Stand-in for the GoogleApiClient that Play services connects to the games service, which can't be had here: it runs each operation against the stand-in service while connected, queueing enqueued ones until it connects and failing executed ones.
package com.google.android.gms.games.internal;

import android.os.DeadObjectException;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GamesApiClient extends GoogleApiClient {
    public final d_2 service;
    /**
     * Starts as true, so operations run at once without any call to connect(); a GoogleApiClient
     * from Play services is not connected until connect() succeeds.
     */
    private boolean connected = true;
    private final List<BaseImplementation.ApiMethodImpl<?, ?>> queued = new ArrayList<BaseImplementation.ApiMethodImpl<?, ?>>();

    public GamesApiClient(d_2 service) {
        this.service = service;
    }

    @SuppressWarnings("unchecked")
    private <A extends Api.AnyClient> void run(BaseImplementation.ApiMethodImpl<?, A> operation) {
        try {
            operation.run((A) service);
        } catch (DeadObjectException e) {
            // the operation already holds the failure
        }
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T operation) {
        if (connected)
            run(operation);
        else
            queued.add(operation);
        return operation;
    }

    @Override
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T operation) {
        if (connected)
            run(operation);
        else
            operation.setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        return operation;
    }

    @Override
    public <L> ListenerHolder<L> registerListener(L listener) {
        return ListenerHolders.createListenerHolder(listener, getLooper(), "games listener");
    }

    @Override
    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public void connect() {
        connected = true;
        for (BaseImplementation.ApiMethodImpl<?, ?> operation : queued)
            run(operation);
        queued.clear();
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        // Always false, because connect() here finishes at once and never passes through a
        // connecting state.
        return false;
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        return connected;
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        return new ConnectionResult(connected ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED);
    }

    @Override
    public ConnectionResult blockingConnect() {
        connect();
        return getConnectionResult(null);
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        // The timeout and its unit are ignored, because connecting never waits.
        return blockingConnect();
    }

    @Override
    public void reconnect() {
        connect();
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        // Throws in this stub, where GoogleApiClient returns a PendingResult for the reconnection.
        throw new UnsupportedOperationException();
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
    }

    /**
     * The callbacks are dropped and never called in this stub, whereas GoogleApiClient calls
     * onConnected on registered callbacks once it connects; the failed-listener methods below
     * likewise drop and never call their listeners.
     */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        return false;
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return false;
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
