/*
 * Feeds the ProxyApplyViewModel key into Hilt's ViewModel key set, which Hilt checks before
 * building a view model through its map. Every part is static or stateless: create() returns a
 * single held instance, and get() defers to provide().
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProxyApplyViewModelKeyFactory implements Factory<String> {
  public static ProxyApplyViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * A null from the module triggers a NullPointerException here, so the key set never holds null.
   */
  public static String provide() {
    // The key comes from the key module; Preconditions.checkNotNullFromProvides wraps the call that yields it.
    return Preconditions.checkNotNullFromProvides(
        ProxyApplyViewModelModule.ProxyApplyViewModelKeyModule.provideProxyApplyViewModelKey());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to instance().
   */
  public static final class InstanceHolder {
    public static final ProxyApplyViewModelKeyFactory INSTANCE = new ProxyApplyViewModelKeyFactory();

    public static ProxyApplyViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
