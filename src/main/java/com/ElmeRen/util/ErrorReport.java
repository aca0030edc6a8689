/*
 * An immutable value built by AppUtils.createErrorReport. Both fields are final, set once in the
 * constructor and only read afterwards.
 */
package com.ElmeRen.util;

/**
 * An error report: the file it was written to and its text.
 */
public final class ErrorReport {

    private final String path;
    private final String text;

    public ErrorReport(String path, String text) {
        this.path = path;
        this.text = text;
    }

    /** path of the report file */
    public final String getPath() {
        return path;
    }

    /** text of the report */
    public final String getText() {
        return text;
    }
}
