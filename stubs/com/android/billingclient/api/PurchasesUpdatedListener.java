// Stand-in for Google Play Billing's PurchasesUpdatedListener (a service that isn't rebuilt here): hears how a purchase flow ended.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
