/*
 * Hilt base class inserted between StoryListActivity and NewsActiveHotStoryActivity. The
 * constructor registers a listener so that inject() runs once the activity's context becomes
 * available. The injected flag limits injection to the first call: the generated component's
 * injector receives this activity, and any later call does nothing.
 */
package com.brirelio.eatgether;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewsActiveHotStoryActivity extends StoryListActivity {
  private boolean injected = false;

  Hilt_NewsActiveHotStoryActivity() {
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
      ((NewsActiveHotStoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsActiveHotStoryActivity(UnsafeCasts.<NewsActiveHotStoryActivity>unsafeCast(this));
    }
  }
}
