/*
 * Connects SkuDialog to Hilt's fragment component. Either onAttach overload wraps the host context
 * through ensureContext, then injectIfNeeded obtains the component manager and passes the dialog
 * to the SkuDialogInjector entry point. getContext returns the wrapped context,
 * onGetLayoutInflater clones the inflater onto a wrapper bound to this fragment, and
 * getDefaultViewModelProviderFactory wraps the superclass factory. The injected flag limits
 * injection to one call per instance.
 */
package com.dorbetec.mall.ui.dialog.sku;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.widget.dialog.ViewBindingDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SkuDialog<B extends ViewBinding> extends ViewBindingDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Created once, on the first ensureContext call; getContext returns it instead of the raw host
    * context.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixEnabled;
   /**
    * Volatile so the unlocked null check in componentManager() sees a fully built manager;
    * componentManagerLock serializes its one-time creation.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the injector is called, so when both onAttach overloads run for one attach, only
    * the first triggers injection.
    */
   public boolean injected = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectIfNeeded();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
      // the one passed in; attaching to a different activity makes checkState throw with this
      // message.
      ContextWrapper wrapper = this.contextWrapper;
      dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Layouts inflated through the returned inflater get a context wrapper bound to this
      // fragment instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // With no base context, null is returned unless contextFixEnabled is set; otherwise the
      // existing or newly made wrapper is returned.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }

   public final void ensureContext() {
      // Only the first call creates the wrapper and records the FragmentGetContextFix result for
      // the base context; later calls keep both values.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook; componentManager() calls it at most once per instance because creation
    * happens under the lock.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void injectIfNeeded() {
      // The flag is flipped before injecting, so a repeated call on this instance does nothing.
      if (!this.injected) {
         this.injected = true;
         ((SkuDialogInjector)this.generatedComponent()).injectSkuDialog((SkuDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to DefaultViewModelFactories.getFragmentFactory and returns
      // its result for ViewModels requested from this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
