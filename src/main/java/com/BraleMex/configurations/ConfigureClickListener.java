/*
 * Click handler that turns the activity's three text fields into a device lookup and shows the
 * found device's title as a short toast. Each click builds a fresh SettingsConfigurator over new
 * AppSettings, both on the application context, so nothing is kept between clicks.
 */
package com.BraleMex.configurations;

import android.view.View;
import android.widget.Toast;

import com.BraleMex.logic.AppSettings;

import io.evsavia.configuration2.model.Device;

final class ConfigureClickListener implements View.OnClickListener {
        private ConfigurationsTestActivity activity;

        ConfigureClickListener(ConfigurationsTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {

            // The API field must hold an integer. Empty or non-numeric text looks nothing up.
            int api;
            try {
                api = Integer.parseInt(this.activity.apiInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            String manufacturer = this.activity.manufacturerInput.getText().toString();
            String model = this.activity.modelInput.getText().toString();

            SettingsConfigurator deviceConfigurator = new SettingsConfigurator(new AppSettings(
                    activity.getApplicationContext()), activity.getApplicationContext());


            // Manufacturer and model go in exactly as typed, empty strings included; only the API
            // value was checked above.
            Device device = deviceConfigurator.findDevice(api, manufacturer, model);
            String result = device.getTitle();
            Toast.makeText(activity.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
        }
}
