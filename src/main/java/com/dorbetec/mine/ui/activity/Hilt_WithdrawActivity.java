/*
 * Abstract Hilt base for a title-bar activity with binding type B, injected through
 * WithdrawActivityEntryPoint. The constructor registers a context-available listener whose only
 * action is inject; inject takes the generated component from an ActivityComponentManager made on
 * first use, casts it to the entry point and injects this activity once. generatedComponent shares
 * the manager, and the default ViewModel factory passes through Hilt's activity factory.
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

public abstract class Hilt_WithdrawActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injection so later inject calls return at once, including after an injection
     * that threw.
     */
    public boolean injected = false;

    public Hilt_WithdrawActivity(){
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lock is taken only while the manager is still null, and the inner recheck prevents two
        // managers from being created.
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
            ((WithdrawActivityEntryPoint) generatedComponent()).injectWithdrawActivity(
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
        // Calls componentManager() rather than reading the field, so the manager is created on
        // demand.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
