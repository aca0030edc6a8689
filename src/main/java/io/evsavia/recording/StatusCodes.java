package io.evsavia.recording;

/**
 * The static initializer creates the single instance, so INSTANCE is set as soon as the class
 * loads.
 */
public final class StatusCodes {
    public static StatusCodes INSTANCE;
    private static final int CODE_FOUR = 4;
    private static final int CODE_FIVE = 5;
    private static final int CODE_SIX = 6;
    private static final int CODE_SEVEN = 7;
    public static final int dirCreateError = CODE_FOUR, emptyPath = CODE_FIVE, fileExists = CODE_SIX, fileCreateError = CODE_SEVEN;

    private StatusCodes() {
        INSTANCE = this;
    }

    public static int getCodeFour() {
        return CODE_FOUR;
    }

    public static int getCodeFive() {
        return CODE_FIVE;
    }

    public static int getCodeSix() {
        return CODE_SIX;
    }

    public static int getCodeSeven() {
        return CODE_SEVEN;
    }

    static {
        new StatusCodes();
    }
}
