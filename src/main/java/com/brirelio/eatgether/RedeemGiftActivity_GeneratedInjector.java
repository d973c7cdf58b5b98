/*
 * Declares the method Hilt's component uses to inject RedeemGiftActivity.
 */
package com.brirelio.eatgether;

public interface RedeemGiftActivity_GeneratedInjector {
  void injectRedeemGiftActivity(RedeemGiftActivity redeemGiftActivity);
}
