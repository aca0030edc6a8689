package io.evsavia.configuration2.selector;

import io.evsavia.configuration2.constants.Const;
import io.evsavia.configuration2.constants.DeviceSearch;
import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public class DeviceSelector extends DeviceSearch {
    public DeviceSelector(List<Device> data, int version, String manufacturer, String model) {
        super(data, version, manufacturer, model);
    }


    @Override
    public Object getDevice() {
        return (Device) (Object)findDefaultDevice();
    }

    // the default device always wins over the one found for another API
    @Override
    public final  Object chooseDevice(Object otherApiDevice, Object defaultDevice) {
        Device deviceDef = (Device) defaultDevice;
        return deviceDef;
    }

    /**
     * Returns the first device matching the generic "android_4_5" entry, in list order. It throws
     * NoSuchElementException when no device matches, so callers never get null.
     */
    public Device findDefaultDevice() {
        for (Object element : getDevices()) {
            if (matchesName(((Device)element).getManufacturer(), "android_4_5")) {
                return (Device) element;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // true when any listed API level is below 23
    @Override
    public final boolean matchesApi(String api) {
        CharSequence sequence = (CharSequence) api;
        String regex = Const.getSplitter();
        // The comma separator has no special regex meaning, so it splits on a literal comma.
        Pattern nativePattern = Pattern.compile(regex);
        for (String part : (List<String>) kotlin.text.StringsKt.split(sequence, nativePattern, 0)) {
            if (Integer.parseInt(part) < 23) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object selectDevice() {
        Iterable collection = (Iterable) getCandidates();
        Collection destination = (Collection) new ArrayList();
        for (Object element : collection) {
            CharSequence api = (CharSequence) ((Device)element).getApi();
            // The pattern is rebuilt for each device from the current separator.
            Pattern nativePattern = Pattern.compile(Const.getSplitter());
            // keep devices that list at least one API level below 23
            boolean listsLegacyApi = false;
            for (Object part : (Iterable) kotlin.text.StringsKt.split(api, nativePattern, 0)) {
                if (Integer.parseInt((String) part) < 23) {
                    listsLegacyApi = true;
                    break;
                }
            }
            if (listsLegacyApi) {
                destination.add(element);
            }
        }

        Device device = (Device) kotlin.collections.CollectionsKt.firstOrNull((List) (Iterable) destination);

        // When no filtered device is picked, null is returned rather than an exception being
        // thrown.
        return device == null ? null : device;
    }




}
