/*
 * Takes a broadcast carrying a list of record ids and hands that list to the activity it was built
 * with, which removes those records from its lists.
 */
package com.BraleMex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Forwards a batch of changed record ids from a broadcast to the main activity.
 */
final class AutoClearReceiver extends BroadcastReceiver {

    private MainActivity activity;

    AutoClearReceiver(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, so the activity is only told about this
        // one action.
        if (intent.getAction().equals(MainActivity.autoClearAction())) {
            // Null if the broadcast carries no id list.
            ArrayList<Integer> recordIds = intent.getIntegerArrayListExtra("EXT_ARRAY_RECORD_ID");
            this.activity.removeRecordsByIds(recordIds);
        }
    }
}
