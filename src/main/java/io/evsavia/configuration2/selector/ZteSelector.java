/*
 * Picks the ZTE default device: the first device in the inherited list whose manufacturer matches
 * "ZTE_Android_5", with DeviceSelector's API rules unchanged.
 */
package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class ZteSelector extends DeviceSelector {
    public ZteSelector(List<Device> data, int api, String manufacturer, String model) {
        super(data, api, manufacturer, model);
    }

    @Override
    public final Object getDevice() {
        return findDefaultDevice();
    }

    @Override
    public final Device findDefaultDevice() {
        for (Device device : getDevices()) {
            if (matchesName(device.getManufacturer(), "ZTE_Android_5")) {
                return device;
            }
        }

        // Reached when no listed device matches, so getDevice throws here instead of returning
        // null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
