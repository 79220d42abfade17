/*
 * Creates BillWithTabActivityViewModel with its no-argument constructor, so the factory needs no
 * providers. get() delegates to newInstance, and create() hands out a single shared factory
 * instance.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BillWithTabActivityViewModelFactory implements Factory<BillWithTabActivityViewModel> {
  @Override
  public BillWithTabActivityViewModel get() {
    return newInstance();
  }

  public static BillWithTabActivityViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BillWithTabActivityViewModel newInstance() {
    return new BillWithTabActivityViewModel();
  }

  /**
   * The nested holder initialises INSTANCE when the class is first accessed, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final BillWithTabActivityViewModelFactory INSTANCE = new BillWithTabActivityViewModelFactory();

    public static BillWithTabActivityViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
