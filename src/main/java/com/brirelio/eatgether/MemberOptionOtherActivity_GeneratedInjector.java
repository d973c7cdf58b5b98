/*
 * A Hilt entry point installed in the activity component. It declares the method that injects a
 * MemberOptionOtherActivity and is tied to that activity through OriginatingElement.
 */
package com.brirelio.eatgether;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.migration.DisableInstallInCheck;

@OriginatingElement(
    topLevelClass = MemberOptionOtherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@DisableInstallInCheck
public interface MemberOptionOtherActivity_GeneratedInjector {
  void injectMemberOptionOtherActivity(
      MemberOptionOtherActivity memberOptionOtherActivity);
}
