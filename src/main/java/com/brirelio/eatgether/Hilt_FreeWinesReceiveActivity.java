/*
 * Wires the activity into Hilt: a context listener registered in the constructor calls inject,
 * inject gets the activity component from a manager created on first request and passes the
 * activity to its injector, and view models use a Hilt-aware factory.
 */
package com.brirelio.eatgether;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brirelio.eatgether.superclass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FreeWinesReceiveActivity. It holds the activity component and injects the activity once its context
 * is available, before onCreate of the subclass runs.
 */
public abstract class Hilt_FreeWinesReceiveActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned once inside the lock and read outside it; volatile makes the fully constructed
     * manager visible to threads that never take the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_FreeWinesReceiveActivity() {
        super();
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the outer test skips locking once the manager is set, and the
        // inner test keeps a thread that waited for the lock from making a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Because the flag is set before the injector call, repeat calls, and calls after an
        // injection that threw, leave the activity as it is.
        if (!injected) {
            injected = true;
            ((FreeWinesReceiveActivity_GeneratedInjector) this.generatedComponent()).injectFreeWinesReceiveActivity(UnsafeCasts.<FreeWinesReceiveActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory so view models marked for Hilt get their dependencies
        // injected, while other view models still come from the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
