/*
 * Loads the native notif library at most once, guarded by a static flag and synchronized against
 * concurrent first calls.
 */
package io.evsavia.notifications;

import android.util.Log;

public class NotificationLibraryLoader {
    private static boolean loaded = false;

    public static synchronized void loadNativeLibrary(){
        if (!loaded){
            System.loadLibrary("notif");
            Log.d("NLoader", "Loaded library notif");
            loaded = true;
        }
    }

}
