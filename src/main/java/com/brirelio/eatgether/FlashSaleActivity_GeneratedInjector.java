/*
 * Hilt entry point installed in the activity component, declaring the method through which a
 * FlashSaleActivity instance receives its injected members.
 */
package com.brirelio.eatgether;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlashSaleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FlashSaleActivity_GeneratedInjector {
  void injectFlashSaleActivity(FlashSaleActivity flashSaleActivity);
}
