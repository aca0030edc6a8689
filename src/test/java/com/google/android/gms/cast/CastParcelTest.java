/*
 * Round-trips the bundled cast types through real parcels with their creators and checks the
 * copies with both equals and the field-by-field comparison of ParcelCheck. Values go from small
 * ones with a few primitives and strings to MediaInfo and MediaLoadRequest, which nest lists of
 * tracks, breaks and images, so the recursive comparison reaches every level. The second test
 * damages the parcels of four of the types and expects each creator to refuse them.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.google.android.gms.ParcelCheck.assertRefused;
import static com.google.android.gms.ParcelCheck.assertRoundTrip;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CastParcelTest {

    @Test
    public void castTypesComeBackEqual() {
        assertEquals(new JoinOptions(2), assertRoundTrip(new JoinOptions(2), JoinOptions.CREATOR));
        // Connection type 2 is printed by name, INVISIBLE, not as a number.
        assertEquals("joinOptions(connectionType=INVISIBLE)", new JoinOptions(2).toString());
        assertEquals(new StatusPair(true, "de"), assertRoundTrip(new StatusPair(true, "de"), StatusPair.CREATOR));
        // A null string field must come back as null.
        assertEquals(new StatusPair(false, null), assertRoundTrip(new StatusPair(false, null), StatusPair.CREATOR));

        AdBreakClipInfo clip = new AdBreakClipInfo(1500L, 300L, "break-1", "clip-7", 5000L);
        // The ad break below reuses this clip's break id and lists its clip id among its clip ids.
        assertEquals(clip, assertRoundTrip(clip, AdBreakClipInfo.CREATOR));
        AdBreakInfo adBreak = new AdBreakInfo(60000L, "break-1", 30000L, true, new String[]{"clip-7", "clip-8"});
        assertEquals(adBreak, assertRoundTrip(adBreak, AdBreakInfo.CREATOR));

        WebImage icon = new WebImage(Uri.parse("http://127.0.0.1/icon.png"), 48, 48);
        WebImage large = new WebImage(Uri.parse("http://127.0.0.1/large.png"), 96, 96);
        // Two images check that a list of WebImage values keeps its order and length.
        CastDevice device = new CastDevice("dev-1", "127.0.0.1", "Living room", "Chromecast", "1.36", 8009,
                Arrays.asList(icon, large), 5, -1, "svc");
        assertEquals(device, assertRoundTrip(device, CastDevice.CREATOR));

        Bundle extras = new Bundle();
        extras.putString("title", "Season 1");
        ContainerInfo container = new ContainerInfo(Arrays.asList(icon), extras, 1);
        // Only the type is asserted directly; the round trip has already compared the images and
        // the bundle key by key.
        assertEquals(1, ((ContainerInfo) assertRoundTrip(container, ContainerInfo.CREATOR)).getType());

        MediaMetadataDetails details = new MediaMetadataDetails("app", "Player", Arrays.asList(icon),
                Arrays.asList("urn:x-cast:a", "urn:x-cast:b"), "sender", Uri.parse("http://127.0.0.1/launch"));
        assertEquals(details, assertRoundTrip(details, MediaMetadataDetails.CREATOR));

        // A null fourth argument, two tracks, a break status, a JSON string, the ad break and a
        // text track entry give the nested comparison a null field and lists of several types.
        MediaInfo media = new MediaInfo("movie.mp4", 1, "video/mp4", null, 120000L,
                Arrays.asList(new MediaTrack("audio-en"), new MediaTrack("text-de")), new BreakStatus("b1"), "{\"a\":1}",
                Arrays.asList(adBreak), Arrays.asList(new TextTrackEntry("t1")));
        assertEquals(media, assertRoundTrip(media, MediaInfo.CREATOR));
        // The request wraps the whole MediaInfo, so its round trip repeats every nested check, and
        // it adds a long array and a null last field.
        MediaLoadRequest request = new MediaLoadRequest(media, 3, true, 12.5, 100.0, 2.0, new long[]{1L, 2L}, null);
        assertEquals(request, assertRoundTrip(request, MediaLoadRequest.CREATOR));
    }

    @Test
    public void truncatedOrOverrunParcelsAreRefused() {
        // Each value is damaged twice, once cut short and once with its size shrunk by 4.
        assertRefused(new JoinOptions(2), JoinOptions.CREATOR);
        assertRefused(new StatusPair(true, "de"), StatusPair.CREATOR);
        assertRefused(new AdBreakClipInfo(1500L, 300L, "break-1", "clip-7", 5000L), AdBreakClipInfo.CREATOR);
        // A null media and a non-null last string put a real value in the final field that the
        // overrun check lands in.
        assertRefused(new MediaLoadRequest(null, 3, true, 12.5, 100.0, 2.0, new long[]{1L}, "x"), MediaLoadRequest.CREATOR);
    }
}
