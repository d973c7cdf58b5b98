// Stand-in for Google Play Billing's PurchasesResponseListener (a service that isn't rebuilt here).
package com.android.billingclient.api;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
