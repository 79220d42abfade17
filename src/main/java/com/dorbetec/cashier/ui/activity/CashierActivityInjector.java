/*
 * Declares the call by which the activity component fills CashierActivity's injected fields;
 * Hilt_CashierActivity.inject() casts its component to this interface and passes the activity.
 */
package com.dorbetec.cashier.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which this activity receives its injected fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CashierActivity.class)
public interface CashierActivityInjector {
  void injectCashierActivity(CashierActivity cashierActivity);
}
