/*
 * Picks a DeviceConfiguration implementation for a device from its manufacturer name and API
 * level. createConfiguration tests the manufacturer against the Manufacturers predicates in a
 * fixed order; the first match picks one per-manufacturer builder, and a name no predicate accepts
 * goes to the default builder. Every builder splits apiLevel the same way: 0 to 22 gets the
 * manufacturer's selector, 23 and 24 to 99 get a device finder, and any other level throws
 * NoSuchAlgorithmException. The level bounds live in static fields that the constructor fills
 * once, when the static initializer runs at class load.
 */
package io.evsavia.configuration2;

import kotlin.ranges.IntRange;

import io.evsavia.configuration2.finder.AsusDeviceFinder;
import io.evsavia.configuration2.finder.BaseDeviceFinder;
import io.evsavia.configuration2.finder.HtcDeviceFinder;
import io.evsavia.configuration2.finder.HuaweiDeviceFinder;
import io.evsavia.configuration2.finder.LenovoDeviceFinder;
import io.evsavia.configuration2.finder.LgDeviceFinder;
import io.evsavia.configuration2.finder.MicromaxDeviceFinder;
import io.evsavia.configuration2.finder.MotorolaDeviceFinder;
import io.evsavia.configuration2.finder.SonyDeviceFinder;
import io.evsavia.configuration2.finder.WikoDeviceFinder;
import io.evsavia.configuration2.selector.AsusSelector;
import io.evsavia.configuration2.selector.DeviceSelector;
import io.evsavia.configuration2.selector.HtcSelector;
import io.evsavia.configuration2.selector.HuaweiSelector;
import io.evsavia.configuration2.selector.LenovoSelector;
import io.evsavia.configuration2.selector.LgSelector;
import io.evsavia.configuration2.selector.MicromaxSelector;
import io.evsavia.configuration2.selector.MotorolaSelector;
import io.evsavia.configuration2.selector.SamsungSelector;
import io.evsavia.configuration2.selector.SonySelector;
import io.evsavia.configuration2.selector.WikoSelector;
import io.evsavia.configuration2.selector.WileyfoxSelector;
import io.evsavia.configuration2.selector.ZopoSelector;
import io.evsavia.configuration2.selector.ZteSelector;
import io.evsavia.configuration2.model.Device;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Holds no per-call state: each builder reads only its arguments, TARGET_LEVEL and the two static
 * ranges, so the single instance can serve every caller.
 */
public final class ConfigurationFactory {
    /**
     * Kotlin IntRange bounds are inclusive, so this covers 0 through 22; it stays null until the
     * static initializer has run the constructor.
     */
    private static IntRange LEGACY_RANGE;
    /**
     * Assigned inside the constructor rather than here, so the object the static block creates is
     * the one published.
     */
    public static ConfigurationFactory INSTANCE;

    static {
        // Runs once per class load; the constructor sets INSTANCE and both ranges as side effects,
        // so the new object does not need to be stored here.
        new ConfigurationFactory();
    }

    private ConfigurationFactory() {
         INSTANCE = this;
         // The inclusive upper bound of 22 leaves 23 for the TARGET_LEVEL test, which every
         // builder makes before it consults MODERN_RANGE.
         LEGACY_RANGE = new IntRange(0, 22);
         // Starts at 24, one past TARGET_LEVEL, so the bands 0..22, 23 and 24..99 meet without
         // overlapping; negative levels and levels from 100 up fall outside all three.
         MODERN_RANGE = new IntRange(24, 99);
    }

    // API levels in LEGACY_RANGE get a selector, TARGET_LEVEL and MODERN_RANGE a device finder;
    // any other level is reported as NoSuchAlgorithmException.
    public final DeviceConfiguration<Device, Device> createConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) {
        // Catches every Throwable, whether from the Manufacturers checks, a builder or a
        // constructor it calls, and passes the same object on through rethrow, checked or not,
        // without wrapping it.
        try {
            DeviceConfiguration configuration = null;
            // Only the first predicate that matches counts: if a name satisfied two checks, the
            // earlier branch wins, and Samsung is tested first.
            if(io.evsavia.Manufacturers.isSamsung(manufacturer)){
                return createSamsungConfiguration(data, apiLevel, manufacturer, model);
            } else if(io.evsavia.Manufacturers.isSony(manufacturer)) {
                return createSonyConfiguration(data, apiLevel, manufacturer, model);
            } else if(io.evsavia.Manufacturers.isHtc(manufacturer)) {
               return createHtcConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isHuawei(manufacturer)) {
               return createHuaweiConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isAsus(manufacturer)) {
               return createAsusConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isLenovo(manufacturer)) {
               return createLenovoConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isLg(manufacturer)) {
               return createLgConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isMicromax(manufacturer)) {
               return createMicromaxConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isMotorola(manufacturer)) {
               return createMotorolaConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isWiko(manufacturer)) {
               return createWikoConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isWileyfox(manufacturer)) {
               // Wileyfox is resolved inline with the same three bands as the builders: level 19
               // falls in 0..22 and gets a WileyfoxSelector, while levels 23 and 30 both get a
               // BaseDeviceFinder.
               if(LEGACY_RANGE.contains(apiLevel)) {
                   configuration = new WileyfoxSelector(data, apiLevel, manufacturer, model);
               } else if(apiLevel == TARGET_LEVEL) {
                   configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
               } else {
                   // Reached only for levels outside 0..23, so -1 or 100 throws here, while 24..99
                   // goes on to the finder.
                   if(!MODERN_RANGE.contains(apiLevel)) {
                       throw new NoSuchAlgorithmException();
                   }
                   configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
               }
               return configuration ;
           } else if(io.evsavia.Manufacturers.isZopo(manufacturer)) {
               return createZopoConfiguration(data, apiLevel, manufacturer, model);
           } else if(io.evsavia.Manufacturers.isZte(manufacturer)) {
               return createZteConfiguration(data, apiLevel, manufacturer, model);
           } else {
               // A manufacturer that none of the predicates above accepts gets the generic
               // DeviceSelector or BaseDeviceFinder.
               return createDefaultConfiguration(data, apiLevel, manufacturer, model);
           }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this outer throw is never reached; it only lets
            // the compiler see that the catch block ends the method without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Builder for unmatched manufacturers: DeviceSelector for 0..22, BaseDeviceFinder for 23..99,
     * NoSuchAlgorithmException otherwise. The other builders repeat this shape and differ only in
     * the classes they construct.
     */
    private final DeviceConfiguration<Device, Device> createDefaultConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        // A raw type; returning it as DeviceConfiguration<Device, Device> is an unchecked
        // conversion.
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new DeviceSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                // Declared by this builder; createConfiguration lets it through rethrow without
                // declaring it itself.
                throw new NoSuchAlgorithmException();
            }
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        }
        return configuration;
    }

    /**
     * Same bands as the default builder: ZteSelector for 0..22 and BaseDeviceFinder for 23..99.
     */
    private final DeviceConfiguration<Device, Device> createZteConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new ZteSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }

            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        }
        return configuration;
    }

    /**
     * Same bands as the default builder: ZopoSelector for 0..22 and BaseDeviceFinder for 23..99.
     */
    private final DeviceConfiguration<Device, Device> createZopoConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
            DeviceConfiguration configuration = null;
            if(LEGACY_RANGE.contains(apiLevel)) {
            configuration = new ZopoSelector(data, apiLevel, manufacturer, model);
            } else if(apiLevel == TARGET_LEVEL) {
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
            } else {
            if(!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
                }
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        }

         return configuration;

        }

    /**
     * Uses a manufacturer-specific finder: WikoSelector for 0..22 and WikoDeviceFinder for both 23
     * and 24..99.
     */
    private final DeviceConfiguration<Device, Device> createWikoConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new WikoSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new WikoDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new WikoDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * AsusSelector for 0..22 and AsusDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createAsusConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if(LEGACY_RANGE.contains(apiLevel)) {
            configuration = new AsusSelector(data, apiLevel, manufacturer, model);
        } else if(apiLevel == TARGET_LEVEL) {
            configuration = new AsusDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if(!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new AsusDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * MicromaxSelector for 0..22 and MicromaxDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createMicromaxConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new MicromaxSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new MicromaxDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new MicromaxDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * LgSelector for 0..22 and LgDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createLgConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new LgSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new LgDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new LgDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * MotorolaSelector for 0..22 and MotorolaDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createMotorolaConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new MotorolaSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new MotorolaDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new MotorolaDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * LenovoSelector for 0..22 and LenovoDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createLenovoConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new LenovoSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new LenovoDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }
            configuration = new LenovoDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * HuaweiSelector for 0..22 and HuaweiDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createHuaweiConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new HuaweiSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new HuaweiDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }

            configuration = new HuaweiDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * HtcSelector for 0..22 and HtcDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createHtcConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new HtcSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new HtcDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }

            configuration = new HtcDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    /**
     * SonySelector for 0..22 and SonyDeviceFinder for 23..99; any other level throws.
     */
    private final DeviceConfiguration<Device, Device> createSonyConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new SonySelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new SonyDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }

            configuration = new SonyDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }
    /**
     * Only the legacy band is Samsung-specific: SamsungSelector for 0..22, then the generic
     * BaseDeviceFinder for 23..99.
     */
    private final DeviceConfiguration<Device, Device> createSamsungConfiguration(List<Device> data, int apiLevel, String manufacturer, String model) throws NoSuchAlgorithmException {
        DeviceConfiguration configuration = null;
        if (LEGACY_RANGE.contains(apiLevel)) {
            configuration = new SamsungSelector(data, apiLevel, manufacturer, model);
        } else if (apiLevel == TARGET_LEVEL) {
            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        } else {
            if (!MODERN_RANGE.contains(apiLevel)) {
                throw new NoSuchAlgorithmException();
            }

            configuration = new BaseDeviceFinder(data, apiLevel, manufacturer, model);
        }

        return configuration;
    }

    // Lets the checked NoSuchAlgorithmException leave createConfiguration undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as it is; at the call site T is inferred as RuntimeException, so no throws clause is
        // needed.
        throw (T) thrown;
    }

    /**
     * A compile-time constant, so it is inlined and already usable while the static block runs,
     * unlike the two range fields.
     */
    private static final int TARGET_LEVEL = 23;
    /**
     * Must have no initializer: static initializers run in textual order, so one here would run
     * after the static block and overwrite the range the constructor stored.
     */
    private static IntRange MODERN_RANGE;

}
