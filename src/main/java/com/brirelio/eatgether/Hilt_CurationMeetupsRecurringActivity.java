/*
 * Supplies the injection step for this screen: the constructor registers a context listener whose
 * callback calls inject, and this override of inject reaches the component through the instance
 * itself and passes the activity to its own injector.
 */
package com.brirelio.eatgether;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brirelio.eatgether.superclass.CurationMeetupsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CurationMeetupsRecurringActivity. The component manager lives in the Hilt base of CurationMeetupsActivity; this class only
 * adds the injection of CurationMeetupsRecurringActivity itself.
 */
public abstract class Hilt_CurationMeetupsRecurringActivity extends CurationMeetupsActivity {
    private boolean injected = false;

    Hilt_CurationMeetupsRecurringActivity() {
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
        // Only the first call injects; the flag is set before the injector runs, so any repeat
        // call returns at once, and the cast through Object is checked only at run time, failing
        // with ClassCastException if the instance holds no component.
        if (!injected) {
            injected = true;
            ((CurationMeetupsRecurringActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCurationMeetupsRecurringActivity(UnsafeCasts.<CurationMeetupsRecurringActivity>unsafeCast(this));
        }
    }
}
