/*
 * Abstract Hilt base for a title-bar activity with binding type B, injected through
 * SecondFansActivityEntryPoint. Registering a context-available listener in the constructor makes
 * inject run when the activity's context arrives; inject fetches the generated component from a
 * lazily built ActivityComponentManager, casts it to the entry point and injects this activity
 * once. generatedComponent shares that manager, and the default ViewModel factory is routed
 * through Hilt.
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

public abstract class Hilt_SecondFansActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Becomes true before the entry point is called, so injection is attempted at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_SecondFansActivity(){
            // Runs during construction so the listener is in place before the activity's context
            // is attached.
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // Volatile read outside the lock, then a second check inside it, so only the first caller
        // that finds null creates the manager.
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
            ((SecondFansActivityEntryPoint) generatedComponent()).injectSecondFansActivity(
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
