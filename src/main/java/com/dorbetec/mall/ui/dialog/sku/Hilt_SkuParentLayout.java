/*
 * Injects SkuParentLayout through Hilt's view component. Every constructor calls super and then
 * injectIfNeeded, which lazily creates a ViewComponentManager, casts its generated component to
 * SkuParentLayoutInjector and passes this view to injectSkuParentLayout. The injected flag allows
 * only one injection per instance.
 */
package com.dorbetec.mall.ui.dialog.sku;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SkuParentLayout extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ViewComponentManager componentManager;
   public boolean injected = false;

   public Hilt_SkuParentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Injection runs right after super returns, so the injected fields are already set before
      // any subclass constructor body runs.
      this.injectIfNeeded();
   }

   public Hilt_SkuParentLayout(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.injectIfNeeded();
   }

   @TargetApi(21)
   public Hilt_SkuParentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.injectIfNeeded();
   }

   public Hilt_SkuParentLayout(Context context) {
      super(context);
      this.injectIfNeeded();
   }

   @Override
   public final ViewComponentManager componentManager() {
      // Lazy creation without a lock, unlike the fragment base class; the first call builds the
      // manager and later calls reuse it.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void injectIfNeeded() {
      // Set before calling the injector, so any repeat call on the same view does nothing.
      if (!this.injected) {
         this.injected = true;
         ((SkuParentLayoutInjector)this.generatedComponent()).injectSkuParentLayout((SkuParentLayout) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }
}
