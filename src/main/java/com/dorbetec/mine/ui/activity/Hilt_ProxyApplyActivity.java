/*
 * Abstract base that wires Hilt injection into a title-bar activity with view binding type B. The
 * constructor registers a context-available listener; when the activity's context becomes
 * available, that listener calls inject, which lazily builds the ActivityComponentManager, casts
 * its generated component to the screen's injector interface and injects this activity.
 * generatedComponent reads from the same manager, and the default ViewModel factory is wrapped so
 * Hilt takes part in creating view models.
 */
package com.dorbetec.mine.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.personalize.base.BaseTitleBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProxyApplyActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so inject takes effect once per instance and is not retried if
     * injection throws.
     */
    public boolean injected = false;

    public Hilt_ProxyApplyActivity(){
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test keeps two threads that both saw null from building two managers.
        if (componentManager == null){
            synchronized (componentManagerLock){
                if (componentManager==null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject(){
        if (!injected){
            injected = true;
            ((ProxyApplyActivityInjector) generatedComponent()).injectProxyApplyActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener(){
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
