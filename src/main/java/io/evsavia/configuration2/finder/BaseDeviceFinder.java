/*
 * Base finder built on DeviceSearch: getDevice delegates to findDevice, which returns the first
 * entry from getDevices whose manufacturer value passes matchesName against a fixed key, and
 * throws NoSuchElementException when none does. selectDevice and matchesApi share one API rule:
 * split an API string with the pattern from Const.getSplitter and accept it when any part parses
 * to 23 or more. chooseDevice always returns its default argument.
 */
package io.evsavia.configuration2.finder;

import io.evsavia.configuration2.constants.Const;
import io.evsavia.configuration2.constants.DeviceSearch;
import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public class BaseDeviceFinder extends DeviceSearch {
    /**
     * The null checks run only after the superclass constructor has already received these
     * arguments.
     */
    public BaseDeviceFinder(List data, int api, String manufacturer, String model) {
        super(data, api, manufacturer, model);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "data");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
    }

    /**
     * Both arguments must be non-null, even though otherApiDevice plays no part in the result.
     */
    @Override
    public final Object chooseDevice(Object otherApiDevice, Object defaultDevice) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(otherApiDevice, "deviceOtherApi");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(defaultDevice, "deviceDef");
        return defaultDevice;
    }

    @Override
    public Object getDevice() {
        return findDevice();
    }

    // First candidate whose API list contains a level of 23 or above, or null.
    @Override
    public final Object selectDevice() {
        List<Device> modernDevices = new ArrayList<Device>();
        for (Device device : getCandidates()) {
            // Every candidate is scanned and collected before the first is taken, so a part in any
            // candidate that Integer.parseInt rejects throws NumberFormatException.
            Pattern pattern = Pattern.compile(Const.getSplitter());
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pattern, "Pattern.compile(Const.splitter)");
            List<String> parts = kotlin.text.StringsKt.split(device.getApi(), pattern, 0);
            boolean listsModernApi = false;
            for (String part : parts) {
                if (Integer.parseInt(part) >= 23) {
                    listsModernApi = true;
                    break;
                }
            }
            if (listsModernApi) {
                modernDevices.add(device);
            }
        }
        // Null when no candidate qualifies, including when getCandidates is empty.
        return kotlin.collections.CollectionsKt.firstOrNull(modernDevices);
    }

    /**
     * Subclasses override this with their own key, and getDevice dispatches to that override.
     */
    public Device findDevice() {
        for (Device device : getDevices()) {
            if (matchesName(device.getManufacturer(), "android_6")) {
                return device;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * This uses the same split and "23" rule as selectDevice, so the two must change together.
     */
    @Override
    public final boolean matchesApi(String api) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(api, "api");
        Pattern pattern = Pattern.compile(Const.getSplitter());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pattern, "Pattern.compile(Const.splitter)");
        List<String> parts = kotlin.text.StringsKt.split(api, pattern, 0);
        for (String part : parts) {
            // The first level of 23 or above decides.
            if (Integer.parseInt(part) >= 23) {
                return true;
            }
        }
        // Parts 19 and 21 give false; parts 21 and 24 return true at 24 without reading any
        // further parts.
        return false;
    }
}
