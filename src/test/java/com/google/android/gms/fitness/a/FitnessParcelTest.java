/*
 * Each fitness result and data object is written to a parcel and read back through its CREATOR,
 * and the copy must equal the original. A second test checks that four of those CREATORs refuse
 * parcels cut short or carrying extra bytes. Both tests go through the static helpers
 * assertRoundTrip and assertRefused and share the single OK status. Data sources come from
 * source(), which names DataSource by its fully qualified name.
 */
package com.google.android.gms.fitness.a;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.google.android.gms.ParcelCheck.assertRefused;
import static com.google.android.gms.ParcelCheck.assertRoundTrip;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FitnessParcelTest {

    /**
     * Code 0 is CommonStatusCodes.SUCCESS, so every object built with OK reports success, and one
     * instance serves every test.
     */
    private static final Status OK = new Status(0, "ok");

    private static com.google.android.gms.fitness.data.DataSource source(String name) {
        return new com.google.android.gms.fitness.data.DataSource(name);
    }

    @Test
    public void fitnessResultsComeBackEqual() {
        m stats = new m(1, source("phone"), 1000L, true, 10L, 20L, 30L);
        assertRoundTrip(stats, m.CREATOR);
        assertRoundTrip(new p(1, OK, Arrays.asList(stats, new m(1, source("watch"), 2000L, false, 0L, 0L, 0L))), p.CREATOR);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        assertRoundTrip(new s(1, OK, bundle), s.CREATOR);
        u uri = new u(1, Uri.parse("content://fitness/1"), OK);
        // assertRoundTrip hands back the copy it read, so comparing that copy with the original
        // makes the equality of u an explicit assertion in this test.
        assertEquals(uri, assertRoundTrip(uri, u.CREATOR));
        // a DataHolder's cursor window has no parcel form under the host here: no holders
        assertRoundTrip(new y(1, null, Collections.<DataHolder>emptyList()), y.CREATOR);

        assertRoundTrip(new BleDevicesResult(1, Arrays.asList(new BleDevice("band"), new BleDevice("scale")), OK), BleDevicesResult.CREATOR);
        assertRoundTrip(new b(1, OK, new DataSet("steps")), b.CREATOR);
        // This second trip passes null where the DataSet went, so an absent value must also be
        // written and read back equal.
        assertRoundTrip(new b(1, OK, null), b.CREATOR);
        assertRoundTrip(new c(1, new ArrayList<Object>(Arrays.asList(new RawDataSet("a"), new RawDataSet("b"))), OK,
                new ArrayList<Object>(Collections.singletonList(new RawBucket("day"))), 2,
                Arrays.asList(source("phone")), Arrays.asList(new DataType("steps"))), c.CREATOR);
        assertRoundTrip(new d(1, Arrays.asList(source("phone"), source("watch")), OK), d.CREATOR);
        assertRoundTrip(new e(1, OK, new DataType("steps")), e.CREATOR);
        assertRoundTrip(new f(1, OK, Arrays.asList(new Goal("10000 steps"), new Goal("run"))), f.CREATOR);
        assertRoundTrip(new g(1, Arrays.asList(new com.google.android.gms.fitness.data.i("sub")), OK), g.CREATOR);
    }

    @Test
    public void truncatedOrOverrunParcelsAreRefused() {
        // The refusal checks reuse values equal to those of the round trips. A refusal therefore
        // comes from the cut or padded bytes, not from unusual contents.
        assertRefused(new m(1, source("phone"), 1000L, true, 10L, 20L, 30L), m.CREATOR);
        assertRefused(new s(1, OK, new Bundle()), s.CREATOR);
        assertRefused(new u(1, Uri.parse("content://fitness/1"), OK), u.CREATOR);
        assertRefused(new e(1, OK, new DataType("steps")), e.CREATOR);
    }
}
