/*
 * Abstract Hilt base for a title-bar activity with binding type B, injected through
 * ShareActivityEntryPoint. Its constructor adds a context-available listener that calls inject;
 * inject builds or reuses an ActivityComponentManager, casts the generated component to the entry
 * point and injects this activity a single time. generatedComponent uses the same manager, and the
 * default ViewModel factory is handed to Hilt together with the superclass factory.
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

public abstract class Hilt_ShareActivity<B extends ViewBinding> extends BaseTitleBarActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marked true first, so a second callback or direct call does not inject again, and a failed
     * injection is not repeated.
     */
    public boolean injected = false;

    public Hilt_ShareActivity(){
            registerContextListener();
            }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked null test avoids locking once the manager is set; the locked test stops a
        // second thread that also saw null from replacing it.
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
            ((ShareActivityEntryPoint) generatedComponent()).injectShareActivity(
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
