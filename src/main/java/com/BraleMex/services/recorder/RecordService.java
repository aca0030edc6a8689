/*
 * A lifecycle shell that passes each Android callback to one CallRecordService owned by the
 * service instance.
 */
package com.BraleMex.services.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Android service that hosts CallRecordService for one call: started when the call is answered,
 * stopped when it ends.
 */
public class RecordService extends Service {

    private CallRecordService recorder;

    @Override
    public void onCreate() {
        super.onCreate();
        recorder = new CallRecordService(this);
        recorder.initialize();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android calls onCreate before the first onStartCommand, so recorder is always set here.
        // Its return value is passed back unchanged and tells the system how to treat the service
        // if it is killed.
        return recorder.handleStartCommand(intent, startId);
    }

    @Override
    public void onDestroy() {
        recorder.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
