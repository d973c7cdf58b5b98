/*
 * Hilt base class inserted between CurationMeetupsRecurringActivity and
 * NewsActiveHotMeetupActivity. The constructor registers a context-available listener, so inject()
 * runs as soon as the activity's context exists. The injected flag makes inject() run only once:
 * the first call asks the generated component for its injector and passes this activity to it, and
 * later calls return immediately.
 */
package com.brirelio.eatgether;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewsActiveHotMeetupActivity extends CurationMeetupsRecurringActivity {
  private boolean injected = false;

  Hilt_NewsActiveHotMeetupActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsActiveHotMeetupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsActiveHotMeetupActivity(UnsafeCasts.<NewsActiveHotMeetupActivity>unsafeCast(this));
    }
  }
}
