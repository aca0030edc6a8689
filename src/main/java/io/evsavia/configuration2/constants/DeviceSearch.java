/*
 * Chooses the one Device configuration for a phone out of the loaded list, and subclasses decide
 * what their API family means. getPrimary tries the subclass's own choice first. Next it takes the
 * first entry for this model whose api belongs to another family and merges it with the brand
 * default through chooseDevice. Last comes the brand default alone. getKey, merge and getFallback
 * only pass on to the abstract methods, and getCandidates filters the list by model.
 */
package io.evsavia.configuration2.constants;

import io.evsavia.configuration2.DeviceConfiguration;
import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the selectors (API levels below 23) and the finders (23 and up). The device for a phone
 * is its model's own entry for the API family, else the default entry of the brand.
 */
public abstract class DeviceSearch implements DeviceConfiguration<Device, Device> {
    private final List<Device> data;
    private final String manufacturer;
    private final String model;

    public DeviceSearch(List data, int api, String manufacturer, String model) {
        this.data = data;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    /** the brand's default entry */
    public abstract Object getDevice();

    /** the model's entry for this family's API levels, or null */
    public abstract Object selectDevice();

    /** picks between the model's entry for another API family and the brand's default */
    public abstract Object chooseDevice(Object otherApiDevice, Object defaultDevice);

    /** true when the api list holds a level of this family */
    public abstract boolean matchesApi(String api);

    public final List<Device> getDevices() {
        return data;
    }

    /** the entries for this phone's model */
    public final List<Device> getCandidates() {
        List<Device> result = new ArrayList<Device>();
        for (Device device : data) {
            // Entries with a null model are skipped, and both sides are trimmed and compared
            // ignoring case, so a phone model " Nexus 5" matches an entry "nexus 5".
            if (device.getModel() != null && device.getModel().trim().equalsIgnoreCase(model.trim()))
                result.add(device);
        }
        return result;
    }

    public final boolean matchesName(String deviceManufacturer, String key) {
        // Unlike supportsManufacturer, a null name gives false here, and only deviceManufacturer
        // is trimmed; key is compared as given.
        return deviceManufacturer != null && deviceManufacturer.trim().equalsIgnoreCase(key);
    }

    @Override
    public final Device getPrimary() {
        Device device = (Device) selectDevice();
        if (device != null)
            return device;
        // Only the first candidate from another API family is used. Candidates whose api matches
        // this family are passed over, and later ones are never looked at.
        for (Device other : getCandidates()) {
            if (!matchesApi(other.getApi()))
                return merge(other, getFallback());
        }
        // Reached when the model has no entries, or when all of its entries match this family.
        return getFallback();
    }

    @Override
    public final Object getKey() {
        return manufacturer;
    }

    @Override
    public final Device merge(Device first, Device second) {
        return (Device) chooseDevice(first, second);
    }

    @Override
    public final Device getFallback() {
        return (Device) getDevice();
    }

    @Override
    public final boolean supportsManufacturer(String otherManufacturer) {
        // A null otherManufacturer gives false, since equalsIgnoreCase accepts null, and only the
        // stored name is trimmed.
        return manufacturer.trim().equalsIgnoreCase(otherManufacturer);
    }
}
