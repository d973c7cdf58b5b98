/*
 * Hilt entry point that injects dependencies into GiftEntranceActivity instances.
 */
package com.brirelio.eatgether;

public interface GiftEntranceActivity_GeneratedInjector {
  void injectGiftEntranceActivity(GiftEntranceActivity giftEntranceActivity);
}
