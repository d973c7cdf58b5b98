// Stand-in for Google Play Billing's SkuDetails (a service that isn't rebuilt here): the stand-in never makes one (its
// queries answer ProductDetails); the member is the one the app reads.
package com.android.billingclient.api;

public final class SkuDetails {

    private String sku;

    public String getSku() {
        return sku;
    }
}
