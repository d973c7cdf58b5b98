package com.brirelio.eatgether.billingUtil.rx3billing.exceptions;

/**
 * The app's server refused a purchase step: the HTTP status, or the code in the response body,
 * was not 200.
 */
public class ResponseStatusException extends Exception {

    private final int code;

    public ResponseStatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
