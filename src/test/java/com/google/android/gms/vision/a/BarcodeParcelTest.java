/*
 * A Barcode is built with every nested value filled, and a plain one with all nested values null;
 * both must come back equal after a parcel round trip. Truncated or overrun parcels must then be
 * refused for the full barcode and for three nested types alone.
 */
package com.google.android.gms.vision.a;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.google.android.gms.ParcelCheck.assertRefused;
import static com.google.android.gms.ParcelCheck.assertRoundTrip;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelTest {

    /**
     * Each call rebuilds the whole tree, so every assertion gets its own instance. phone and email
     * each appear twice: directly on the Barcode and inside the contact's arrays.
     */
    private static Barcode contactCard() {
        j phone = new j(1, 1, "+15550101");
        g email = new g(1, 2, "anna@example.org", "Anna", "Hi");
        e contact = new e(1, new i(1, "Dr. Anna Lee", "Dr.", "Anna", "", "Lee", "", "Anna Lee"), "CTO", "Acme",
                new j[]{phone, new j(1, 2, "+15550102")}, new g[]{email}, new String[]{"http://127.0.0.1"},
                new b[]{new b(1, 1, new String[]{"Main St 1", "Berlin"})});
        d event = new d(1, "Review", "Room 2", "Quarterly review", "Anna", "CONFIRMED",
                new c(1, 2026, 12, 15, 9, 30, 0, true, "20261215T093000Z"), new c(1, 2026, 12, 15, 10, 0, 0, true, "20261215T100000Z"));
        f license = new f(1, "DL", "Lee", "Anna", "", "F", "Main St 1", "Berlin", "BE", "10115", "2020-01-01", "2030-01-01", "1990-05-05", "X123", "DE");
        return new Barcode(1, 256, "BEGIN:VCARD", "Anna Lee", 1, new Point[]{new Point(0, 0), new Point(100, 0), new Point(100, 40)},
                email, phone, new k(1, "anna@example.org", "Hello"), new m(1, "office", "secret", 3), new l(1, "+15550101", "Hi"),
                new h(1, 52.52, 13.40), event, contact, license);
    }

    @Test
    public void barcodeWithEveryValueTypeComesBackEqual() {
        assertRoundTrip(contactCard(), Barcode.CREATOR);
        // The second barcode passes null for the point array and for every nested value, so the
        // null cases of each field are written and read too.
        assertRoundTrip(new Barcode(1, 32, "12345", "12345", 5, null, null, null, null, null, null, null, null, null, null), Barcode.CREATOR);
    }

    @Test
    public void truncatedOrOverrunParcelsAreRefused() {
        assertRefused(contactCard(), Barcode.CREATOR);
        assertRefused(new j(1, 1, "+15550101"), j.CREATOR);
        assertRefused(new h(1, 52.52, 13.40), h.CREATOR);
        assertRefused(new c(1, 2026, 12, 15, 9, 30, 0, true, "raw"), c.CREATOR);
    }
}
