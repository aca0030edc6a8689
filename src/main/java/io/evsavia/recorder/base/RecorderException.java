/*
 * Unchecked, so recorder methods need no throws clause; cause may be null.
 */
package io.evsavia.recorder.base;

/**
 * A recorder that could not be set up, started or stopped.
 */
public class RecorderException extends RuntimeException {
    public RecorderException(String message, Throwable cause) {
        super(message, cause);
    }
}
