/*
 * Picks the Wiko default device: the first device in the inherited list whose manufacturer matches
 * "Wiko_Android_5_6", with DeviceSelector's API rules unchanged.
 */
package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class WikoSelector extends DeviceSelector {
    public WikoSelector(List<Device> data, int api, String manufacturer, String model) {
        super(data, api, manufacturer, model);
    }

    @Override
    public final Object getDevice() {
        return findDefaultDevice();
    }

    @Override
    public final Device findDefaultDevice() {
        for (Device device : getDevices()) {
            if (matchesName(device.getManufacturer(), "Wiko_Android_5_6")) {
                return device;
            }
        }

        // Reached when no listed device matches, so getDevice throws here instead of returning
        // null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
