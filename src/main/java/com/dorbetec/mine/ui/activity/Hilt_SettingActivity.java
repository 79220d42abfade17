/*
 * Abstract Hilt base for a title-bar activity with binding type B, injected through
 * SettingActivityEntryPoint. The constructor registers a listener that calls inject once the
 * context is available; inject takes the generated component from an ActivityComponentManager
 * created on first use, casts it to the entry point and injects this activity. The same manager
 * answers generatedComponent, and the default ViewModel factory wraps the superclass one with
 * Hilt's activity factory.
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

public abstract class Hilt_SettingActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject; set ahead of the injection call, so a later call returns immediately even if
     * that call threw.
     */
    public boolean injected = false;

    public Hilt_SettingActivity(){
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps manager creation to one per instance without locking on
        // later reads.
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
            ((SettingActivityEntryPoint) generatedComponent()).injectSettingActivity(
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
        // Goes through componentManager(), so the component is available even if requested before
        // the listener has run inject.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
