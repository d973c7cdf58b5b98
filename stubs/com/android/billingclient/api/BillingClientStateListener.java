// Stand-in for Google Play Billing's BillingClientStateListener (a service that isn't rebuilt here).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
