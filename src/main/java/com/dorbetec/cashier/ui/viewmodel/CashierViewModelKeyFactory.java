/*
 * Adds CashierViewModel's class name to the set of keys Hilt checks before building a view model,
 * so CashierViewModel is created by Hilt's factory rather than the default one.
 */
package com.dorbetec.cashier.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the CashierViewModel key for the HiltViewModelMap.KeySet multibinding. The key must equal the
 * fully qualified class name, as in the view model map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashierViewModelKeyFactory {
  public static String provide() {
    return "com.dorbetec.cashier.ui.viewmodel.CashierViewModel";
  }
}
