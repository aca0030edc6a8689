/*
 * Each isX method passes its brand's accepted names to is, which trims the input and compares it,
 * ignoring case, with each name in turn until one matches.
 */
package io.evsavia;

/**
 * Tells the manufacturers apart by the name Android reports in Build.MANUFACTURER.
 */
public final class Manufacturers {

    /**
     * Only the input is trimmed, and names match whole: " Samsung " matches "samsung", but
     * "samsung electronics" does not. A null manufacturer throws NullPointerException at trim, and
     * an empty names list gives false.
     */
    private static boolean is(String manufacturer, String... names) {
        for (String name : names) {
            if (manufacturer.trim().equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    public static boolean isSamsung(String manufacturer) {
        return is(manufacturer, "samsung");
    }

    public static boolean isSony(String manufacturer) {
        // Both spellings count as Sony, so "Sony Ericsson" matches as well as "sony".
        return is(manufacturer, "sony", "sony ericsson");
    }

    public static boolean isHtc(String manufacturer) {
        return is(manufacturer, "htc");
    }

    public static boolean isHuawei(String manufacturer) {
        return is(manufacturer, "huawei");
    }

    public static boolean isAsus(String manufacturer) {
        return is(manufacturer, "asus");
    }

    public static boolean isLenovo(String manufacturer) {
        return is(manufacturer, "lenovo");
    }

    public static boolean isLg(String manufacturer) {
        // "LGE" and "LG" both count, so " lge " trims to a match.
        return is(manufacturer, "lge", "lg");
    }

    public static boolean isMicromax(String manufacturer) {
        return is(manufacturer, "micromax");
    }

    public static boolean isMotorola(String manufacturer) {
        return is(manufacturer, "motorola");
    }

    public static boolean isWiko(String manufacturer) {
        return is(manufacturer, "wiko");
    }

    public static boolean isWileyfox(String manufacturer) {
        return is(manufacturer, "wileyfox");
    }

    public static boolean isZopo(String manufacturer) {
        return is(manufacturer, "zopo");
    }

    public static boolean isZte(String manufacturer) {
        return is(manufacturer, "zte");
    }
}
