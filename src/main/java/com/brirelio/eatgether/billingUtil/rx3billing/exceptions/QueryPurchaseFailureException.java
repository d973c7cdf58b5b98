package com.brirelio.eatgether.billingUtil.rx3billing.exceptions;

/**
 * Google Play Billing failed querying purchases; the message carries the billing response code.
 */
public class QueryPurchaseFailureException extends Exception {

    public QueryPurchaseFailureException(int responseCode) {
        super("Billing failed querying purchases, response code " + responseCode);
    }
}
