package com.BraleMex.logic;

/**
 * Exception with additional parameters.
 */
public final class CallRecordException extends RuntimeException {

    /**
     * Separate from getMessage(). It starts as an empty string and can be replaced after
     * construction.
     */
    private String errorMessage = "";
    /**
     * Stays null unless setErrorStatus is called, because neither constructor sets it.
     */
    private com.google.android.gms.common.internal.c errorStatus;

    /**
     * @param message Brief description of exception
     */
    public CallRecordException(String message) {
        super(message);
    }

    /**
     * @param message Brief description of exception
     * @param cause the Throwable that caused this exception
     */
    public CallRecordException(String message, Throwable cause) {
        super(message, cause);
    }
    /**
     * @return Error description
     */
    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage error description
     */
    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorStatus(com.google.android.gms.common.internal.c errorCode) {
        errorStatus = errorCode;
    }

    public final com.google.android.gms.common.internal.c getErrorStatus() {
        return this.errorStatus;
    }
}
