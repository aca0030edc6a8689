/*
 * Checked exception for a recording failure that carries an int code next to its message;
 * RecordingTask passes it to onRecordingException.
 */
package io.evsavia.recording;

public final class RecordingException extends Exception {
    private final int code;

    public final int getCode() {
        return this.code;
    }

    public RecordingException(String message, int code) {
        super(message);
        this.code = code;
    }
}
