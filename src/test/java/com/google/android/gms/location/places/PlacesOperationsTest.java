/*
 * Places operations are checked in two ways. A result given to zza on a w built around an
 * operation must come back from that operation's await as the same instance. A failure status set
 * on an operation must come back as that operation's own result type, with the same code. A second
 * test reads the status of two buffers from their DataHolder. All operations share the PLACES
 * descriptor and one client, and results are read only after idling the main looper.
 */
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.games.internal.GamesApiClient;
import com.google.android.gms.games.internal.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The places operations: results from the service's callback, failures as each base builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesOperationsTest {

    /**
     * The builder throws, so PLACES serves only as a descriptor for constructing operations.
     * Nothing here builds a client from it, since no operation is ever executed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final Api<Api.ApiOptions.NoOptions> PLACES = new Api<Api.ApiOptions.NoOptions>("Places.API",
            new Api.AbstractClientBuilder() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                              GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
                    throw new UnsupportedOperationException();
                }
            }, new Api.ClientKey());
    /**
     * This client only satisfies the operations' constructors; no call in this class executes
     * through it.
     */
    private final GoogleApiClient client = new GamesApiClient(new d_2());

    /**
     * The status is set without running the operation, the main looper is idled so the failure
     * result is delivered, and a zero-timeout await then reads it.
     */
    private static Result failed(BaseImplementation.ApiMethodImpl<?, ?> operation, int code) {
        operation.setFailedResult(new Status(code));
        shadowOf(Looper.getMainLooper()).idle();
        return operation.await(0, TimeUnit.MILLISECONDS);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void resultsReachTheirOperationAndFailuresBecomeEachBasesResult() {
        // The empty override is enough because the operation is completed from outside through w,
        // never run.
        y places = new y(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        };
        j found = new j(new Status(0), null);
        new w(places).zza(found);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the exact object handed to zza, not an equal copy.
        assertSame(found, places.await(0, TimeUnit.MILLISECONDS));

        x photos = new x(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        };
        k photo = new k(new Status(0), null);
        new w(photos).zza(photo);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(photo, photos.await(0, TimeUnit.MILLISECONDS));

        // NETWORK_ERROR stands for any non-success code. Each cast below names the result type the
        // matching operation must build on failure, so a wrong type throws ClassCastException.
        int code = CommonStatusCodes.NETWORK_ERROR;
        assertEquals(code, ((j) failed(new y(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code)).getStatus().getStatusCode());
        assertEquals(code, ((k) failed(new x(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code)).getStatus().getStatusCode());
        assertEquals(code, ((c) failed(new ag(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code)).getStatus().getStatusCode());
        assertEquals(code, ((d) failed(new ai(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code)).getStatus().getStatusCode());
        g autocomplete = (g) failed(new aj(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code);
        assertEquals(code, autocomplete.getStatus().getStatusCode());
        // The failed autocomplete result must also report count 100, which the test pins as is.
        assertEquals(100, autocomplete.count);
        // Here the failure result is cast straight to Status rather than to a wrapper type.
        assertEquals(code, ((Status) failed(new ak(PLACES, client) {
            @Override
            protected void a(Api.AnyClient service) {
            }
        }, code)).getStatusCode());
    }

    @Test
    public void buffersReadTheirHoldersStatus() {
        Bundle metadata = new Bundle();
        metadata.putString("com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY", "by someone");
        // The holder carries status SUCCESS_CACHE and the metadata bundle. SUCCESS_CACHE counts as
        // success, as the isSuccess check below confirms.
        DataHolder holder = DataHolder.builder(new String[]{"place_id"}).build(CommonStatusCodes.SUCCESS_CACHE, metadata);
        d placeBuffer = new d(holder);
        assertEquals(CommonStatusCodes.SUCCESS_CACHE, placeBuffer.getStatus().getStatusCode());
        assertTrue(placeBuffer.getStatus().isSuccess());
        // An empty holder with ERROR must give a buffer reporting ERROR, and its toString must
        // contain status=.
        c likelihoods = new c(DataHolder.empty(CommonStatusCodes.ERROR));
        assertEquals(CommonStatusCodes.ERROR, likelihoods.getStatus().getStatusCode());
        assertTrue(likelihoods.toString().contains("status="));
    }
}
