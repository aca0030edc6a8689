/*
 * Numeric status codes for recording output problems: directory creation failure 4, empty path 5,
 * existing file 6 and file creation failure 7. Each value can be read as a public constant or
 * through a static getter that returns the same private value. The static initializer creates the
 * single INSTANCE.
 */
package io.evsavia.recording;

public final class StatusCodes {
    public static StatusCodes INSTANCE;
    private static final int DIR_CREATE_ERROR = 4;
    private static final int EMPTY_PATH = 5;
    private static final int FILE_EXISTS = 6;
    private static final int FILE_CREATE_ERROR = 7;
    public static final int dirCreateError = DIR_CREATE_ERROR, emptyPath = EMPTY_PATH, fileExists = FILE_EXISTS, fileCreateError = FILE_CREATE_ERROR;

    private StatusCodes() {
        INSTANCE = this;
    }

    public static int getDirCreateError() {
        return DIR_CREATE_ERROR;
    }

    public static int getEmptyPath() {
        return EMPTY_PATH;
    }

    public static int getFileExists() {
        return FILE_EXISTS;
    }

    public static int getFileCreateError() {
        return FILE_CREATE_ERROR;
    }

    static {
        new StatusCodes();
    }
}
