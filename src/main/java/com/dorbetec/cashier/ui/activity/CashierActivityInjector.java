package com.dorbetec.cashier.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets CashierActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = CashierActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashierActivityInjector {
  /**
   * Fills the activity's injected members; the Hilt base calls it at most once per instance.
   */
  void injectCashierActivity(CashierActivity cashierActivity);
}
