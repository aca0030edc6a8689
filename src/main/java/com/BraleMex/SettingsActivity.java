/*
 * Inflates the preference screen from R.xml.preferences and listens only to the language
 * preference. The framework saves the other preferences without any listener here.
 */
package com.BraleMex;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.CallRecordFreeBlack.R;
import com.ElmeRen.util.AppUtils;

/**
 * The settings screen over res/xml/preferences.xml; AppSettings reads what it stores. A new
 * language applies at once.
 */
public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The key comes from a string resource and must match the key in the XML, or
        // findPreference returns null.
        findPreference(getString(R.string.svLanguage_k)).setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is cast to String. Returning true lets the framework store it after the
        // language has been applied.
        AppUtils.setLanguage(getApplicationContext(), (String) newValue);
        return true;
    }
}
