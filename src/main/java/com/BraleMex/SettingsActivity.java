package com.BraleMex;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.CallRecordFreeBlack.R;

/**
 * The settings screen over res/xml/preferences.xml; AppSettings reads what it stores.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
