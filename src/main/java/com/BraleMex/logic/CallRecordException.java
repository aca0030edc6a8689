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
     * Stays null unless setErrorReport is called, because neither constructor sets it.
     */
    private com.ElmeRen.util.ErrorReport errorReport;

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

    public final void setErrorReport(com.ElmeRen.util.ErrorReport errorReport) {
        this.errorReport = errorReport;
    }

    public final com.ElmeRen.util.ErrorReport getErrorReport() {
        return this.errorReport;
    }
}
