/*
 * Connects GoodsListFragment, an MviFragment subclass, to Hilt's fragment component. Both onAttach
 * overloads build a context wrapper once through initContext and then call inject. inject fetches
 * the component and passes the fragment to GoodsListFragmentEntryPoint, and the injected flag
 * makes sure this happens only once. The component manager is created lazily under componentLock.
 * getContext, the layout inflater and the default ViewModel factory each hand out versions tied to
 * this fragment.
 */
package com.dorbetec.mall.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.personalize.mvi.MviFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoodsListFragment<B extends ViewBinding> extends MviFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and never reset afterwards; getContext returns it instead of
   * the raw context.
   */
  public ContextWrapper contextWrapper;

  // True when the getContext fix is disabled for this fragment
  public boolean contextChecked;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only while detached and while contextChecked is false. Once that flag is true,
    // the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a wrapped context so the fragment's views can be injected
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeat attach skips injection.
      injected = true;
      ((GoodsListFragmentEntryPoint) generatedComponent()).injectGoodsListFragment((GoodsListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper already exists for a different activity, since the wrapper is never
    // rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
