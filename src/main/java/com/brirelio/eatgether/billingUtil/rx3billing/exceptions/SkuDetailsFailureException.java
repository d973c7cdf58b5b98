package com.brirelio.eatgether.billingUtil.rx3billing.exceptions;

/**
 * Google Play Billing failed querying product details; the message carries the billing response code.
 */
public class SkuDetailsFailureException extends Exception {

    public SkuDetailsFailureException(int responseCode) {
        super("Billing failed querying product details, response code " + responseCode);
    }
}
