package io.evsavia.configuration2.constants;

/**
 * Constants
 */
public final class Const {
    /**
     * The static block calls this, so the instance and the comma separator are both set once the
     * class is loaded.
     */
    private Const() {
        INSTANCE = this;
        splitter = ",";

    }
    public static Const INSTANCE;
    // separates the API levels listed in a device's api string
    private static String splitter;

    static {
        splitter = ",";
        // The constructor stores itself in INSTANCE; there is no other way to obtain one.
        new Const();
    }

    public static String getSplitter() {
        return splitter;
    }

}
