// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), a service that isn't rebuilt here:
// it connects at once; a product query answers the products of billing-catalog.json; it holds no purchases, and every
// purchase flow ends unpaid (the purchases listener hears USER_CANCELED, with no purchase). Nothing here turns paid on.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private static List<ProductDetails> catalog;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported here, whereas the library can answer
        // FEATURE_NOT_SUPPORTED.
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        List<QueryProductDetailsParams.Product> unfetched = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = null;
            for (ProductDetails listed : catalog()) {
                if (listed.getProductId().equals(product.productId) && listed.getProductType().equals(product.productType)) {
                    details = listed;
                }
            }
            if (details != null) {
                found.add(details);
            } else {
                unfetched.add(product);
            }
        }
        // The listener is called synchronously on the caller's thread, unlike the library, which
        // answers later.
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new QueryProductDetailsResult(found, unfetched));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>());
    }

    /** The store shows no checkout: the buyer is taken to have cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Consume and acknowledge always succeed here without checking the token, while the
        // library checks the purchase with Play and can fail.
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    private static synchronized List<ProductDetails> catalog() {
        if (catalog == null) {
            InputStreamReader reader = new InputStreamReader(BillingClient.class.getResourceAsStream("billing-catalog.json"), StandardCharsets.UTF_8);
            catalog = List.of(new Gson().fromJson(reader, ProductDetails[].class));
        }
        return catalog;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * The argument is ignored here, unlike the library, whose build() rejects a client that
         * has not enabled pending purchases.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
