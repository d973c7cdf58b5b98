/*
 * Donation dialog callbacks: those of DialogDonateCustomListener plus toCustom.
 */
package com.brirelio.eatgether.customInterface;

public interface DialogDonateBtnsListener {
    void onSetPoint(int point);
    void onConfirm();
    void onPurchase();
    void onShowInfo();
    void toCustom();
}
