package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class WikoSelector extends DeviceSelector {
    public WikoSelector(List<Device> data, int version, String manufacturer, String model) {
        super(data, version, manufacturer, model);
    }

    @Override
    public final Object getDevice() {
        return findDefaultDevice();
    }

    /**
     * Returns the first device whose manufacturer matches "Wiko_Android_5_6". If none matches, it
     * throws NoSuchElementException instead of returning null.
     */
    @Override
    public final Device findDefaultDevice() {
        for (Object element : getDevices()) {
            if (matchesName(((Device)element).getManufacturer(), "Wiko_Android_5_6")) {
                return (Device) element;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
