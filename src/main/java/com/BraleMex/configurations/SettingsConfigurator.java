/*
 * Device configurator that keeps its results in AppSettings. The lookup comes from
 * BaseDeviceConfigurator, and this subclass overrides the hooks that store what is resolved and
 * that report the configured state. onDeviceResolved copies each usable recording parameter into
 * the settings, and isConfigured reads the settings' auto-configuration flag that setConfigured
 * writes.
 */
package com.BraleMex.configurations;

import android.content.Context;

import com.BraleMex.logic.AppSettings;

import io.evsavia.configuration2.device.BaseDeviceConfigurator;
import io.evsavia.configuration2.model.Device;

public final class SettingsConfigurator extends BaseDeviceConfigurator {

    /**
     * Shared by all three overrides, so the configured flag and the copied parameters land in the
     * same settings store.
     */
    private final AppSettings settings;

    public SettingsConfigurator(AppSettings settings, Context context) {
        super(context);
        this.settings = settings;
    }

    // The passed value is ignored: the device is always marked as configured.
    @Override
    public final void setConfigured(boolean value) {
        settings.setAutoConfiguration(true);
    }

    // Copies the device's recording parameters into the settings; empty strings and negative numbers are skipped.
    @Override
    public final void onDeviceResolved(Device device) {
        AppSettings settings = this.settings;

        String formatFile = device.getFormatFile();
        // Null is skipped as well as the empty string, so a device without a format keeps the file
        // type already set.
        if (!(formatFile == null || formatFile.length() == 0)) {
            settings.setFileType(formatFile);
        }

        int audioSourceInc = device.getAudioSourceInc();
        // Zero counts as a value and is written; only a negative number leaves the current setting
        // unchanged, and the same rule holds for the three numbers below.
        if (audioSourceInc >= 0) {
            settings.setAudioSourceInc(audioSourceInc);
        }

        int pauseInc = device.getPauseBeforeRecInc();
        if (pauseInc >= 0) {
            settings.setPauseBeforeRecordInc(pauseInc);
        }

        int audioSourceOut = device.getAudioSourceOut();
        if (audioSourceOut >= 0) {
            settings.setAudioSourceOut(audioSourceOut);
        }

        int pauseOut = device.getPauseBeforeRecOut();
        if (pauseOut >= 0) {
            settings.setPauseBeforeRecordOut(pauseOut);
        }

        String qualityAac = device.getQualityAac();
        if (!(qualityAac == null || qualityAac.length() == 0)) {
            settings.setQualityAAC(qualityAac);
        }

        String qualityWav = device.getQualityWav();
        if (qualityWav != null && qualityWav.length() != 0) {
            settings.setQualityWAV(qualityWav);
        }
    }

    @Override
    public final boolean isConfigured() {
        return settings.isAutoConfiguration();
    }
}
