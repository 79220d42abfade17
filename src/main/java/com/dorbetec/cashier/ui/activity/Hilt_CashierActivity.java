/*
 * Puts CashierActivity under Hilt. The constructor registers a context listener, the listener
 * calls inject(), and inject() fetches the activity component from a lazily made
 * ActivityComponentManager and has it fill the activity's fields. The manager and the injected
 * flag belong to each instance and are created or set once. View models requested through the
 * default factory are routed to Hilt.
 */
package com.dorbetec.cashier.ui.activity;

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
 * Base for CashierActivity: injects its members once, when the context first becomes available, and
 * hands out the Hilt view model factory.
 */
public abstract class Hilt_CashierActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() is safe.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; once it is set, reads skip the lock.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Registered in the constructor so the first context-available event always triggers
     * injection.
     */
    public Hilt_CashierActivity() {
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps a single manager per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Idempotent: the flag is set before the call, so a repeat event won't re-inject.
     */
    public void inject() {
        // The component implements CashierActivityInjector, and the unsafe cast of this is valid
        // only because the concrete subclass is CashierActivity.
        if (!injected) {
            injected = true;
            ((CashierActivityInjector) generatedComponent()).injectCashierActivity(
                    UnsafeCasts.<CashierActivity>unsafeCast(this));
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

    /**
     * Called at most once per instance, from componentManager() under the lock; subclasses may
     * return another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory: view models whose keys Hilt collected, such as the one
        // CashierViewModelKeyFactory supplies, come from Hilt, and others come from the wrapped
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
