package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public final class MotorolaSelector extends DeviceSelector {

    public MotorolaSelector(List<Device> data, int version, String manufacturer, String model) {
        super(data, version, manufacturer, model);
    }

    @Override
    public final Object getDevice() {
        return findDefaultDevice();
    }

    /**
     * Returns the first device whose manufacturer matches "Motorola_Android_4". If none matches,
     * it throws NoSuchElementException instead of returning null.
     */
    @Override
    public final Device findDefaultDevice() {
        for (Object element : getDevices()) {
            if (matchesName(((Device)element).getManufacturer(), "Motorola_Android_4")) {
                return (Device) element;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
