// Stand-in for Play Games' CaptureState, which no registry serves: a value the video results name.
package com.google.android.gms.games.video;

public class CaptureState {
}
