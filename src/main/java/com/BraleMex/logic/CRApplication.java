/*
 * Application that applies the saved language, keeps itself as a static instance, creates the
 * shared RecordManager, and installs a crash handler for uncaught exceptions. The saved language
 * is applied again on every configuration change.
 */
package com.BraleMex.logic;

import android.app.Application;
import android.content.res.Configuration;

import com.ElmeRen.util.AppUtils;

public class CRApplication extends Application {

    private static CRApplication instance;

    public static RecordManager callRecordManager = null;


    /**
     * @return the current Application instance
     */
    public static CRApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Load settings
        AppSettings settings = new AppSettings(getBaseContext());
        String lang = settings.getLanguage();
        AppUtils.setLanguage(getBaseContext(), lang);
        instance = this;
        // The null check means the static manager is created at most once per process and reused
        // after that.
        if (callRecordManager == null) callRecordManager = RecordManager.getInstance(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AppSettings settings = new AppSettings(getBaseContext());
        String lang = settings.getLanguage();
        // Runs after super, so the saved language is the one applied last.
        AppUtils.setLanguage(getBaseContext(), lang);
    }

}
