// Stand-in for Play services' CastDevice, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;
import java.util.List;

/**
 * This class lacks the Cast SDK's getFromBundle, putInBundle and hasCapability.
 */
public class CastDevice extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CastDevice> CREATOR = new CastDeviceCreator();
    private String deviceId;
    /**
     * A public String field with no getter here; the Cast SDK class exposes the address through
     * getInetAddress instead.
     */
    public String hostAddress;
    private String friendlyName;
    private String modelName;
    private String deviceVersion;
    private int servicePort;
    private List<WebImage> icons;
    private int capabilities;
    private int status;
    private String serviceInstanceName;

    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, List<WebImage> icons, int capabilities, int status, String serviceInstanceName) {
        this.deviceId = deviceId;
        this.hostAddress = hostAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
        this.servicePort = servicePort;
        this.icons = icons;
        this.capabilities = capabilities;
        this.status = status;
        this.serviceInstanceName = serviceInstanceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public int getServicePort() {
        return servicePort;
    }

    public List<WebImage> getIcons() {
        return icons;
    }

    public int getCapabilities() {
        return capabilities;
    }

    public int getStatus() {
        return status;
    }

    public String getServiceInstanceName() {
        return serviceInstanceName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CastDeviceCreator.writeCastDevice(this, parcel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CastDevice))
            return false;
        CastDevice that = (CastDevice) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{deviceId, hostAddress, friendlyName, modelName, deviceVersion, servicePort, icons, capabilities, status, serviceInstanceName};
    }
}
