/*
 * Holds notification ids and call-type codes for the recording service. The foreground
 * notification uses id 1 and error notifications use id 2; incoming calls are coded 1 and outgoing
 * calls 2.
 */
package io.evsavia.recording;

public final class CodeConstants {
    public static CodeConstants INSTANCE;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final int ERROR_NOTIFICATION_ID = 2;
    /** call types */
    public static final int incoming = 1, outgoing = 2;

    private CodeConstants() {
        INSTANCE = this;
    }

    public static int getForegroundNotificationId() {
        return FOREGROUND_NOTIFICATION_ID;
    }

    public static int getErrorNotificationId() {
        return ERROR_NOTIFICATION_ID;
    }

    static {
        new CodeConstants();
    }
}
