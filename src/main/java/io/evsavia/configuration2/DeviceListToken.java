/*
 * Captures the generic type List<? extends Device> at runtime so DeviceConfigLoader can pass it to
 * Gson.
 */
package io.evsavia.configuration2;

import com.google.gson.reflect.TypeToken;

import io.evsavia.configuration2.model.Device;

import java.util.List;

public final class DeviceListToken extends TypeToken<List<? extends Device>> {
    DeviceListToken() {
    }
}
