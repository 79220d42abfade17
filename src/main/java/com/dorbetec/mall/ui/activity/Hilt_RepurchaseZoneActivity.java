/*
 * Binds the activity to its Hilt activity component. The constructor registers a listener that
 * calls inject once the context is available. inject gets the component via generatedComponent and
 * the lazily built ActivityComponentManager, casts it to RepurchaseZoneActivityInjector and passes
 * this activity. The view model factory override wraps the factory that BaseTitleBarActivity
 * supplies.
 */
package com.dorbetec.mall.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.personalize.base.BaseTitleBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of RepurchaseZoneActivity: injects its fields once, when the context becomes available, and hands out the
 * Hilt view model factory.
 */
public abstract class Hilt_RepurchaseZoneActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager
     * once it is non-null.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so repeated or re-entrant inject calls do nothing and a failed
     * injection is not retried.
     */
    public boolean injected = false;

    /**
     * Registering here puts the listener in place before onCreate dispatches context availability.
     */
    public Hilt_RepurchaseZoneActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the inner test stops two racing threads from each building a
     * manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RepurchaseZoneActivityInjector) generatedComponent()).injectRepurchaseZoneActivity(
                    UnsafeCasts.<RepurchaseZoneActivity>unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
