/*
 * Checks how per-device recording settings are chosen. The first two tests set the device identity
 * through ShadowBuild, open the main screen and read back what start-up wrote into the shared
 * settings. The third types an API level, manufacturer and model into ConfigurationsTestActivity
 * and takes the matched entry's name from the latest toast. That lookup writes into the same
 * settings object, so it changes the stored file type too.
 */
package com.BraleMex;

import android.media.MediaRecorder;
import android.widget.EditText;

import com.BraleMex.configurations.ConfigurationsTestActivity;
import com.CallRecordFreeBlack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The first start writes the device's recording settings from ConfigurationsManual.json; the test
 * screen shows the device found for what is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigurationTest extends AppTest {

    @Test
    public void firstStartWritesTheModelsSettings() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G950F");
        // Auto-configuration starts off, so the true value checked after start-up shows the main
        // screen applied an entry for the set device.
        assertFalse(settings.isAutoConfiguration());
        mainScreen(0);

        assertTrue(settings.isAutoConfiguration());
        assertEquals("aac", settings.getFileType());
        assertEquals(MediaRecorder.AudioSource.VOICE_COMMUNICATION, settings.getAudioSourceInc());
        assertEquals(2, settings.getPauseBeforeRecordInc());
        assertEquals(1, settings.getPauseBeforeRecordOut());
    }

    @Test
    public void unknownManufacturerGetsTheDefaultEntry() throws Exception {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        // These values are set first to show that the default entry overwrites earlier settings:
        // wav becomes amr and 5 becomes 0.
        settings.setFileType("wav");
        settings.setPauseBeforeRecordInc(5);
        mainScreen(0);

        assertTrue(settings.isAutoConfiguration());
        assertEquals("amr", settings.getFileType());
        assertEquals(MediaRecorder.AudioSource.MIC, settings.getAudioSourceOut());
        assertEquals(0, settings.getPauseBeforeRecordInc());
    }

    private String configure(ConfigurationsTestActivity screen, String api, String manufacturer, String model) {
        ((EditText) screen.findViewById(R.id.api)).setText(api);
        ((EditText) screen.findViewById(R.id.manufacturer)).setText(manufacturer);
        ((EditText) screen.findViewById(R.id.model)).setText(model);
        screen.findViewById(R.id.configure2).performClick();
        // This is the latest toast even if this click showed none, so it can be an older one; the
        // empty-API check below counts toasts for that reason.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void testScreenShowsTheDeviceFoundForWhatIsTyped() {
        ConfigurationsTestActivity screen = Robolectric.buildActivity(ConfigurationsTestActivity.class).setup().get();
        // the toolbar's title reads light on the dark primary colour
        android.support.v7.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        android.widget.TextView title = null;
        // The loop keeps the last TextView child it finds; if there is none, title stays null and
        // the assertion below throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.TextView)
                title = (android.widget.TextView) toolbar.getChildAt(i);
        }
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        // A luminance above 0.5 means the text colour is closer to white than to black.
        assertTrue(android.graphics.Color.luminance(title.getCurrentTextColor()) > 0.5f);

        assertEquals("Samsung Galaxy S3", configure(screen, "19", "samsung", "GT-I9300"));
        // Besides naming the entry, the lookup stores its file type in the settings: wav for this
        // first device.
        assertEquals("wav", settings.getFileType());
        assertEquals("Samsung Galaxy S8", configure(screen, "26", "samsung", "SM-G950F"));
        // A known model with another API level gets a default entry instead, chosen by API level
        // and, where one exists, by manufacturer, as the last three lookups show.
        assertEquals("android 6 (default)", configure(screen, "26", "samsung", "GT-I9300"));
        assertEquals("LG Android 4 5 6 (default)", configure(screen, "21", "LGE", "Nexus 5"));
        assertEquals("android 4 5 (default)", configure(screen, "19", "Acme", "X1"));
        // an empty API field looks nothing up
        int toasts = ShadowToast.shownToastCount();
        configure(screen, "", "samsung", "GT-I9300");
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
