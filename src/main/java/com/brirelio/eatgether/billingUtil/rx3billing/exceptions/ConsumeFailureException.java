package com.brirelio.eatgether.billingUtil.rx3billing.exceptions;

/**
 * Google Play Billing failed consuming the purchase; the message carries the billing response code.
 */
public class ConsumeFailureException extends Exception {

    public ConsumeFailureException(int responseCode) {
        super("Billing failed consuming the purchase, response code " + responseCode);
    }
}
