/*
 * Places filters, update requests, reports and result objects are sent through their CREATORs, and
 * the copies must equal the originals. A second test checks that the same CREATORs refuse
 * truncated or overrun parcels. filter() builds a fresh, fully filled object on each call, so
 * comparisons across calls test value equality, not identity.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.google.android.gms.ParcelCheck.assertRefused;
import static com.google.android.gms.ParcelCheck.assertRoundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class PlacesParcelTest {

    private static e filter() {
        return new e(0, Arrays.asList(1, 34), true, Arrays.asList("DE", "FR"),
                Arrays.asList(new al(0, "cafe", 15), new al(0, "bar", 9)));
    }

    @Test
    public void placesDataComesBackEqual() {
        assertRoundTrip(filter(), e.CREATOR);
        // This filter passes null for both trailing lists, so absent lists must also survive the
        // trip and compare equal.
        assertRoundTrip(new e(0, Arrays.asList(1), false, null, null), e.CREATOR);

        // Long.MAX_VALUE as the second long checks that all 64 bits come back intact.
        ad update = new ad(1, filter(), 60000L, 102, Long.MAX_VALUE, true, true);
        assertEquals(update, assertRoundTrip(update, ad.CREATOR));
        // the version and the active flag take no part in equality, hash or text
        ad other = new ad(7, filter(), 60000L, 102, Long.MAX_VALUE, true, false);
        assertEquals(update, other);
        assertEquals(update.hashCode(), other.hashCode());
        assertEquals(update.toString(), other.toString());
        // Changing only 60000L to 30000L does break equality, so that field takes part in it.
        assertNotEquals(update, new ad(1, filter(), 30000L, 102, Long.MAX_VALUE, true, true));

        assertRoundTrip(new PlaceReport(1, "place-1", "home", "user"), PlaceReport.CREATOR);
        u request = new u(1, 2, 3, filter(), new s("report"), true, 6, 110);
        u copy = assertRoundTrip(request, u.CREATOR);
        assertEquals(filter().types, copy.d().types);
        // Null in place of the filter and of the s value must also round-trip.
        assertRoundTrip(new u(1, 2, 3, null, null, false, 0, 110), u.CREATOR);

        // a DataHolder's cursor window has no parcel form under the host here: the holder stays null
        assertRoundTrip(new j(1, new Status(0, "ok"), null), j.CREATOR);
        assertRoundTrip(new k(1, new Status(8, "error"), null), k.CREATOR);

        // The object from new b().a() must equal this AutocompleteFilter, which pins down what it
        // returns when nothing was set.
        assertEquals(new AutocompleteFilter(1, false, Arrays.asList(0), ""), new b().a());
    }

    @Test
    public void truncatedOrOverrunParcelsAreRefused() {
        assertRefused(filter(), e.CREATOR);
        assertRefused(new al(0, "cafe", 15), al.CREATOR);
        assertRefused(new ad(1, filter(), 60000L, 102, Long.MAX_VALUE, true, true), ad.CREATOR);
        assertRefused(new PlaceReport(1, "place-1", "home", "user"), PlaceReport.CREATOR);
        assertRefused(new u(1, 2, 3, filter(), null, true, 6, 110), u.CREATOR);
        assertRefused(new k(1, new Status(8, "error"), null), k.CREATOR);
    }
}
