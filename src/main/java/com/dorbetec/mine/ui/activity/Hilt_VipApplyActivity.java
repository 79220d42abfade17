/*
 * Abstract Hilt base for a title-bar activity with binding type B, injected through
 * VipApplyActivityEntryPoint. A listener registered in the constructor calls inject when the
 * activity's context becomes available; inject gets the generated component from a lazily created
 * ActivityComponentManager, casts it to the entry point and injects this instance.
 * generatedComponent reads the same manager, and the default ViewModel factory is wrapped by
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

public abstract class Hilt_VipApplyActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before calling the entry point, making inject a one-shot per instance whether or not
     * injection succeeds.
     */
    public boolean injected = false;

    public Hilt_VipApplyActivity(){
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // Both null checks are needed: the outer one skips the lock once the manager exists, and
        // the inner one keeps creation to exactly one manager.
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
            ((VipApplyActivityEntryPoint) generatedComponent()).injectVipApplyActivity(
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

    /**
     * Overridable hook; componentManager invokes it at most once per instance.
     */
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
