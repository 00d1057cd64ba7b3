/*
 * Carries a numeric code and a message, and passes the message to Exception as well, so getMessage
 * and getErrorMessage give the same text. In APIService, -1 marks errors raised on the device:
 * network failure or an unparsable answer.
 */
package com.solvefen.gz.realname.exception;

/** Error of the online face service ({@link com.solvefen.gz.realname.APIService}). */
public class FaceException extends Exception {

    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
