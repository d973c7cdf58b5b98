/*
 * Donation callbacks: onSetPoint with an int, then confirm, purchase and info.
 */
package com.brirelio.eatgether.customInterface;

public interface DialogDonateCustomListener {
    void onSetPoint(int point);
    void onConfirm();
    void onPurchase();
    void onShowInfo();
}
