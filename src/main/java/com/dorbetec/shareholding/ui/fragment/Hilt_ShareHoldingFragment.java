/*
 * Gives ShareHoldingFragment its own Hilt component on top of MviFragment. Attaching builds the
 * context wrapper once and injects the fragment's fields through the component, which
 * componentManager creates lazily under componentLock. getContext and the cloned inflater both
 * return wrapped contexts, and the default view model factory is wrapped so Hilt view models come
 * from the same component. Flags and null checks turn repeated attach calls into no-ops.
 */
package com.dorbetec.shareholding.ui.fragment;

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

/**
 * Base for ShareHoldingFragment: builds a per-fragment component, injects fields once on attach and wraps the
 * context so lookups reach that component.
 */
public abstract class Hilt_ShareHoldingFragment<B extends ViewBinding> extends MviFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Made once by initContext and kept for the fragment's life here, so every later getContext
   * returns this same object.
   */
  public ContextWrapper contextWrapper;

  // True when the getContext fix is disabled for this fragment
  public boolean contextChecked;

  /**
   * Volatile, so threads that skip the lock in componentManager still see a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // The wrapper and flag are only set together, so before the first attach this always returns
    // null. With the fix disabled, the old wrapper is returned even after super's context goes
    // null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Both attach overrides run initContext and inject. Whichever runs second finds the wrapper
    // and the injected flag already set and does nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a wrapped context so the views inflated here reach this component
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking on every call. The second, under the lock, keeps two
    // threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * Uses the unwrapped context from super for both the wrapper and the flag, so the two values
   * always come from one context.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * injected is set first, so a nested call made while fields are being filled is skipped. The
   * cast succeeds only when the runtime object is a ShareHoldingFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ShareHoldingFragmentInjector) generatedComponent()).injectShareHoldingFragment(UnsafeCasts.<ShareHoldingFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if an existing wrapper belongs to another activity, since
    // the kept wrapper would not follow the new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models bound to this component and defers to the superclass
    // factory for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
