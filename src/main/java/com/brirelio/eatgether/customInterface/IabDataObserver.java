/*
 * Receives a map of billing ProductDetails keyed by string, plus a second string-to-string map.
 */
package com.brirelio.eatgether.customInterface;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;

public interface IabDataObserver {
    void getSkuDetails(HashMap<String, ProductDetails> mSkuDetailsMap, HashMap<String, String> pMap);
}
