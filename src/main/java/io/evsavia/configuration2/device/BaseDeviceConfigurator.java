/*
 * Finds the device record that matches the running Android build and hands it to a subclass.
 * checkConfiguration does nothing once isConfigured is true. When the device check is enabled, it
 * reads the SDK level, manufacturer and model and passes them to findDevice. findDevice loads the
 * device list from ConfigurationsManual.json, takes the primary entry of the built configuration,
 * reports it through onDeviceResolved and returns it. Subclasses keep the configured flag.
 */
package io.evsavia.configuration2.device;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import com.ElmeRen.ads.AppUtils;
import io.evsavia.configuration2.ConfigurationFactory;
import io.evsavia.configuration2.DeviceConfigLoader;
import io.evsavia.configuration2.model.Device;

import java.util.List;

public abstract class BaseDeviceConfigurator {
  private final Context context;
  private List<Device> devices;

  public BaseDeviceConfigurator(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  public abstract void onDeviceResolved(Device device);

  public abstract void setConfigured(boolean configured);

  public abstract boolean isConfigured();

  /**
   * Sets the flag to configured even when the device check is disabled, so later calls skip the
   * lookup while isConfigured stays true.
   */
  public final void checkConfiguration() {
    if (!isConfigured()) {
      if (AppUtils.isDeviceCheckEnabled(context)) {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull(manufacturer, "Build.MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull(model, "Build.MODEL");
        Device device = findDevice(sdkVersion, manufacturer, model);
        device.getTitle();
      }
      setConfigured(true);
    }
  }

  public final Device findDevice(int sdkVersion, String manufacturer, String model) {
    Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
    Intrinsics.checkParameterIsNotNull(model, "model");
    // The list is reloaded on every call and replaces any earlier one in the field.
    devices = DeviceConfigLoader.INSTANCE.loadDevices(context, "ConfigurationsManual.json");
    Device device = (Device) ConfigurationFactory.INSTANCE
        .createConfiguration(devices, sdkVersion, manufacturer, model).getPrimary();
    this.onDeviceResolved(device);
    return device;
  }
}
