// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (a service that isn't rebuilt here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
