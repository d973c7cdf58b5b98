// Stand-in for Google Play Billing's ProductDetailsResponseListener (a service that isn't rebuilt here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
