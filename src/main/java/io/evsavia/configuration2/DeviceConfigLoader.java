/*
 * Reads a JSON asset by file name and turns it into a list of Device objects with Gson.
 * loadDevices reads the asset into a byte array, decodes it as UTF-8 and passes the text to
 * parseDevices, which takes its target type from DeviceListToken. Any Throwable from reading or
 * parsing is rethrown unchanged through sneakyThrow, so callers can receive a checked IOException
 * that is never declared. The static initializer creates the single instance and stores it in
 * INSTANCE.
 */
package io.evsavia.configuration2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.evsavia.configuration2.model.Device;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class DeviceConfigLoader {
    public static DeviceConfigLoader INSTANCE;

    public final List<Device> loadDevices(Context context, String filename) {
        try {
            InputStream stream = context.getAssets().open(filename);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();

            return parseDevices(new String(buffer, kotlin.text.Charsets.UTF_8));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only gives the compiler an
            // ending for this path.
            throw sneakyThrow(thrown);
        }
    }

    private static List<Device> parseDevices(String jsonText) {
        Gson gson = (new GsonBuilder()).create();
        DeviceListToken token = new DeviceListToken();
        // The token's type is List<? extends Device>.
        Type type = token.getType();

        // A type with an unbounded wildcard argument is reduced to its raw type
        if (type instanceof ParameterizedType) {
            boolean hasObjectWildcard = false;
            Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();

            for (Type typeArg : typeArgs) {
                // For List<? extends Device> the wildcard's upper bound is Device, not Object, so
                // this check stays false and Gson receives the parameterized type unchanged.
                if (typeArg instanceof WildcardType && kotlin.collections.ArraysKt.contains(((WildcardType) typeArg).getUpperBounds(), Object.class)) {
                    hasObjectWildcard = true;
                    break;
                }
            }

            if (hasObjectWildcard) {
                for (Type typeArg : typeArgs) {
                    if (!(typeArg instanceof WildcardType)) {
                        throw new IllegalArgumentException("Either none or all type parameters can be wildcard in " + type);
                    }
                }

                type = ((ParameterizedType) type).getRawType();
            }
        }

        return gson.fromJson(jsonText, type);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown as it is.
        throw (T) thrown;
    }

    private DeviceConfigLoader() {
        INSTANCE = this;
    }

    static {
        new DeviceConfigLoader();
    }
}
