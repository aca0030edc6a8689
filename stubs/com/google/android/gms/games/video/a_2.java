// Stand-in for Play Games' video capture type a_2, which no registry serves: a value the video results name.
package com.google.android.gms.games.video;

public class a_2 {
}
