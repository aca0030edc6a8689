package io.evsavia.configuration2.finder;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Looks devices up under the key "HTC_android_6"; everything else comes from BaseDeviceFinder.
 */
public final class HtcDeviceFinder extends BaseDeviceFinder {
    public HtcDeviceFinder(List<Device> data, int i, String manufacturer, String model) {
        a.b.b.c.b(data, "data");
        a.b.b.c.b(manufacturer, "manufacturer");
        a.b.b.c.b(model, "model");
        super(data, i, manufacturer, model);
    }

    @Override
    public final Object getDevice() {
        return findDevice();
    }

    @Override
    public final Device findDevice() {
        for (Object next : getDevices()) {
            // The first match in getDevices order wins. With no match this throws
            // NoSuchElementException, so getDevice throws too.
            if (matches(((Device) next).getManufacturer(), "HTC_android_6")) {
                return (Device) next;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
