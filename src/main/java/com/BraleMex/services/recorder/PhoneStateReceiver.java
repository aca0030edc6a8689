/*
 * Each broadcast creates a fresh AppSettings, so the number and the outgoing flag carry over
 * between broadcasts only through the settings. An outgoing call arrives as NEW_OUTGOING_CALL,
 * then OFFHOOK. An incoming call arrives as RINGING, then OFFHOOK. Both end with IDLE, which stops
 * RecordService and clears the stored values.
 */
package com.BraleMex.services.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.BraleMex.logic.AppSettings;

import io.evsavia.recording.CodeConstants;
import io.evsavia.recording.IntentKeys;

/**
 * Follows the phone's call states: a ringing or dialled number is kept in the settings, the
 * answered call starts RecordService and the end of the call stops it.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings settings = new AppSettings(context);
        Intent service = new Intent(context, RecordService.class);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            settings.setNewOutCall(true);
            settings.setIncNumber(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
            // This returns early because the broadcast carries no call state, and none of the
            // state branches below may run for it.
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            settings.setNewOutCall(false);
            settings.setIncNumber(intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            service.putExtra(IntentKeys.getPhoneNumberKey(), settings.getIncNumber());
            // The flag left by the last outgoing or ringing broadcast picks the call type. A
            // ringing call that is then answered reached here with the flag false, so it records
            // as incoming.
            service.putExtra(IntentKeys.getTypeCallKey(), settings.isNewOutCall() ? CodeConstants.outgoing : CodeConstants.incoming);
            service.putExtra(IntentKeys.getForcedStartKey(), false);
            context.startService(service);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // stopService works on the same component Intent whether or not the service was
            // started, so an IDLE with no call in progress only clears the settings.
            context.stopService(service);
            settings.setNewOutCall(false);
            settings.setIncNumber("");
        }
    }
}
