package io.evsavia.recording;

/**
 * ForegroundRecordingService uses 1 as its foreground notification id and 2 as its error
 * notification id.
 */
public final class CodeConstants {
    public static CodeConstants INSTANCE;
    private static final int CODE_ONE = 1;
    private static final int CODE_TWO = 2;
    /** call types */
    public static final int incoming = CODE_ONE, outgoing = CODE_TWO;

    private CodeConstants() {
        INSTANCE = this;
    }

    public static int getForegroundNotificationId() {
        return CODE_ONE;
    }

    public static int getErrorNotificationId() {
        return CODE_TWO;
    }

    static {
        new CodeConstants();
    }
}
