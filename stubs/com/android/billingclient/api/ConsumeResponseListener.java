// Stand-in for Google Play Billing's ConsumeResponseListener (a service that isn't rebuilt here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
