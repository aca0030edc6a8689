// Stand-in for Play Games' Videos, which no registry serves: the video capture results the operations build.
package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

/**
 * Only results; Play Games' Videos also declares the calls.
 */
public interface Videos {
    interface CaptureAvailableResult extends Result {
        boolean isAvailable();
    }

    interface CaptureCapabilitiesResult extends Result {
        CaptureCapabilities getCapabilities();
    }

    interface CaptureStateResult extends Result {
        CaptureState getCaptureState();
    }
}
