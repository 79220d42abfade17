/*
 * Constructs OrderListAdapter from a FragmentManager given at call time; createAdapter(), used by
 * the assisted factory, just calls the static newInstance().
 */
package com.dorbetec.mall.ui.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderListAdapterCreator {
  /**
   * Each call allocates a fresh creator rather than reusing a shared one.
   */
  public static OrderListAdapterCreator create() {
    return new OrderListAdapterCreator();
  }

  public static OrderListAdapter newInstance(FragmentManager fragmentManager) {
    return new OrderListAdapter(fragmentManager);
  }

  public OrderListAdapter createAdapter(FragmentManager fragmentManager) {
    return newInstance(fragmentManager);
  }
}
