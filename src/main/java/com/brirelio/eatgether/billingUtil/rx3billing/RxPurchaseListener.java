/*
 * Turns the billing client's purchase-update callback into an RxJava Single. A caller registers a
 * SingleEmitter. The next update completes that emitter with the purchase list on an OK response
 * code, or fails it with a PurchaseFailureException carrying the code. One CompositeDisposable is
 * shared by every emitter registered here.
 */
package com.brirelio.eatgether.billingUtil.rx3billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class RxPurchaseListener implements PurchasesUpdatedListener {
    private final CompositeDisposable disposable = new CompositeDisposable();

    private SingleEmitter<List<Purchase>> emitter = null;

    /**
     * Replaces the pending emitter. If the previous emitter is still live, the shared disposable
     * is disposed first, and then it is attached to the new emitter.
     */
    void setPurchaseEmitter(SingleEmitter<List<Purchase>> emitter) {
        if (this.emitter != null && !this.emitter.isDisposed()) {
            disposable.dispose();
        }
        this.emitter = emitter;
        emitter.setDisposable(disposable);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // An update that arrives with no emitter registered, or after the emitter is disposed, is
        // dropped.
        if (emitter != null && !emitter.isDisposed()) {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(purchases);
            }else {
                emitter.onError(new PurchaseFailureException(result.getResponseCode()));
            }
        }
    }


    /**
     * clear() removes the added disposables but leaves the container usable, unlike dispose().
     */
    public void dispose() {
        disposable.clear();
    }
}
