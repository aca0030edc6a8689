// Stand-in for Play Games' CaptureCapabilities, which no registry serves: a value the video results name.
package com.google.android.gms.games.video;

public class CaptureCapabilities {
}
