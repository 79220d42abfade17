/*
 * Provides SkuSelector objects under the Factory interface: get() builds a new SkuSelector through
 * newInstance() on every call, and create() returns the single factory kept by InstanceHolder.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkuPresenterFactory implements Factory<SkuSelector> {
  @Override
  public SkuSelector get() {
    return newInstance();
  }

  public static SkuPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SkuSelector newInstance() {
    return new SkuSelector();
  }

  /**
   * INSTANCE is built when the holder is first accessed, such as on the first create() call, and
   * reused by every later caller.
   */
  public static final class InstanceHolder {
    public static final SkuPresenterFactory INSTANCE = new SkuPresenterFactory();

    public static SkuPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
