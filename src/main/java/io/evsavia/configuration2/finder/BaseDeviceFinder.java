package io.evsavia.configuration2.finder;

import io.evsavia.configuration2.constants.Const;
import io.evsavia.configuration2.constants.DeviceSearch;
import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * Subclasses change only the manufacturer key that findDevice passes to matches.
 */
public class BaseDeviceFinder extends DeviceSearch {
    public BaseDeviceFinder(List data, int i, String manufacturer, String model) {
        super(data, i, manufacturer, model);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "data");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
    }

    @Override
    public final Object chooseDevice(Object obj, Object obj2) {
        Device device = (Device) obj;
        Device device2 = (Device) obj2;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(device, "deviceOtherApi");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(device2, "deviceDef");
        return device2;
    }

    @Override
    public Object getDevice() {
        return findDevice();
    }

    // First candidate whose API list contains a level of 23 or above, or null.
    @Override
    public final Object selectDevice() {
        Iterable<Device> iterable = (Iterable) getCandidates();
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Device device2 = (Device) next;
            CharSequence charSequence = (CharSequence) device2.getApi();
            Pattern compile = Pattern.compile(Const.getSplitter());
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(Const.splitter)");
            Iterable<String> parts = (Iterable<String>) kotlin.text.StringsKt.split(charSequence, compile, 0);
            boolean z = false;
            for (String part : parts) {
                if (Integer.parseInt(part) >= 23) {
                    z = true;
                    break;
                }
            }
            if (z) {
                arrayList.add(next);
            }
        }
        Device device = (Device) kotlin.collections.CollectionsKt.firstOrNull((List) arrayList);
        return device == null ? null : device;
    }

    /**
     * Returns the first device, in getDevices order, whose manufacturer matches "android_6". It
     * never returns null and throws NoSuchElementException when nothing matches.
     */
    public Device findDevice() {
        for (Object next : getDevices()) {
            if (matchesName(((Device) next).getManufacturer(), "android_6")) {
                return (Device) next;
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
        CharSequence charSequence = api;
        Pattern compile = Pattern.compile(Const.getSplitter());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(Const.splitter)");
        Iterable<String> parts = (Iterable<String>) kotlin.text.StringsKt.split(charSequence, compile, 0);
        for (String part : parts) {
            // The first level of 23 or above decides.
            if (Integer.parseInt(part) >= 23) {
                return true;
            }
        }
        return false;
    }
}
