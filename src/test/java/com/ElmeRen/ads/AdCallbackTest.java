/*
 * Checks that an ad-closed callback passed through AdCallbackWrapper reaches AppUtils, which logs
 * ad closed under its own tag.
 */
package com.ElmeRen.ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {

    @Test
    public void closedAdReachesAppUtils() {
        new AdCallbackWrapper(new AppUtils()).onAdClosed();
        assertEquals("ad closed", ShadowLog.getLogsForTag("AppUtils").get(0).msg);
    }
}
