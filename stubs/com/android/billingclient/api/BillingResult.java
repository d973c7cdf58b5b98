// Stand-in for Google Play Billing's BillingResult (a service that isn't rebuilt here): the response code of a call.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
