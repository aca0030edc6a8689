/*
 * Picks the Asus default device: scans the inherited device list for the first manufacturer
 * matching "asus_android_5", keeping DeviceSelector's API rules unchanged.
 */
package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.constants.Const;
import io.evsavia.configuration2.constants.DeviceSearch;
import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public class DeviceSelector extends DeviceSearch {
    public DeviceSelector(List<Device> data, int api, String manufacturer, String model) {
        super(data, api, manufacturer, model);
    }


    @Override
    public Object getDevice() {
        return findDefaultDevice();
    }

    // the default device always wins over the one found for another API
    @Override
    public final  Object chooseDevice(Object otherApiDevice, Object defaultDevice) {
        return defaultDevice;
    }

    public Device findDefaultDevice() {
        for (Device device : getDevices()) {
            if (matchesName(device.getManufacturer(), "android_4_5")) {
                return device;
            }
        }

        // Thrown rather than returning null, so getDevice never yields null from this path.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // true when any listed API level is below 23
    @Override
    public final boolean matchesApi(String api) {
        // Const's splitter is a comma, so "19,21" splits into "19" and "21". A part such as " 21",
        // or an empty api string, makes parseInt throw NumberFormatException.
        Pattern pattern = Pattern.compile(Const.getSplitter());
        for (String part : kotlin.text.StringsKt.split(api, pattern, 0)) {
            if (Integer.parseInt(part) < 23) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object selectDevice() {
        List<Device> legacyDevices = new ArrayList<Device>();
        for (Device device : getCandidates()) {
            Pattern pattern = Pattern.compile(Const.getSplitter());
            // keep devices that list at least one API level below 23
            boolean listsLegacyApi = false;
            for (String part : kotlin.text.StringsKt.split(device.getApi(), pattern, 0)) {
                if (Integer.parseInt(part) < 23) {
                    listsLegacyApi = true;
                    break;
                }
            }
            if (listsLegacyApi) {
                legacyDevices.add(device);
            }
        }

        // Gives null when no candidate qualifies. For example, with candidate apis "23,24" then
        // "21,23", the result is the second device, since 21 < 23.
        return kotlin.collections.CollectionsKt.firstOrNull(legacyDevices);
    }




}
