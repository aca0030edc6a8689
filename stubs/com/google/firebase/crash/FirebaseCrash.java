// Stand-in for Firebase Crash Reporting, an outside service that no registry serves: reports go to the log.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {
    public static void report(Throwable throwable) {
        // Only logs; Firebase uploads the report.
        Log.e("FirebaseCrash", "report", throwable);
    }
}
