/*
 * Supplies the names of the extras that BaseRecorder reads from the start intent: phone number,
 * call type and forced start. The static initializer creates the single instance, and its
 * constructor sets all three keys, so they are set before any getter returns.
 */
package io.evsavia.recording;

public final class IntentKeys {
    public static IntentKeys INSTANCE;
    private static String PHONE_NUMBER_KEY;
    private static String TYPE_CALL_KEY;
    private static String FORCED_START_KEY;

    private IntentKeys() {
        INSTANCE = this;
        PHONE_NUMBER_KEY = "PHONE_NUMBER";
        TYPE_CALL_KEY = "TYPE_CALL";
        FORCED_START_KEY = "FORCED_START";
    }

    public static String getPhoneNumberKey() {
        return PHONE_NUMBER_KEY;
    }

    public static String getTypeCallKey() {
        return TYPE_CALL_KEY;
    }

    public static String getForcedStartKey() {
        return FORCED_START_KEY;
    }

    static {
        new IntentKeys();
    }
}
