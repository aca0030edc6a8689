/*
 * Sets the app's display language by changing the process default locale and the given context's
 * resource configuration.
 */
package com.ElmeRen.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class AppUtils {

    /**
     * Applies the language code (for example "en" or "ru") to the context's resources. An empty
     * code or "default" keeps the system language.
     */
    public static void setLanguage(Context context, String language) {
        // "default" is compared case-sensitively, so "Default" is taken as a language code.
        Locale locale = (language == null || language.trim().isEmpty() || language.equals("default"))
                ? Resources.getSystem().getConfiguration().locale
                : new Locale(language.trim());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited, so the object returned by getConfiguration is not changed in place
        // before updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
