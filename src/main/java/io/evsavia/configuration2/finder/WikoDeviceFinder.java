/*
 * Specialises BaseDeviceFinder so that findDevice returns the first entry from getDevices whose
 * manufacturer value passes matchesName against the key "Wiko_Android_5_6". getDevice returns that
 * result, so it also throws NoSuchElementException when nothing matches.
 */
package io.evsavia.configuration2.finder;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class WikoDeviceFinder extends BaseDeviceFinder {
    public WikoDeviceFinder(List<Device> data, int api, String manufacturer, String model) {
        super(data, api, manufacturer, model);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "data");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
    }

    @Override
    public final Object getDevice() {
        return findDevice();
    }

    @Override
    public final Device findDevice() {
        for (Device device : getDevices()) {
            if (matchesName(device.getManufacturer(), "Wiko_Android_5_6")) {
                return device;
            }
        }
        // Reached only after every device has failed the check, which includes the case where
        // getDevices is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
