/*
 * Injects an AfterSaleAdapter into AfterSaleListActivity's mAdapter field. create wraps the
 * provider, and injectMembers fetches one adapter from it and passes that adapter to the static
 * setter.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.AfterSaleAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AfterSaleListActivityMembersInjector implements MembersInjector<AfterSaleListActivity> {
  /**
   * Consulted once per injectMembers call; a scoped binding may return the same adapter each time.
   */
  public final Provider<AfterSaleAdapter> afterSaleAdapterProvider;

  public AfterSaleListActivityMembersInjector(Provider<AfterSaleAdapter> afterSaleAdapterProvider) {
    this.afterSaleAdapterProvider = afterSaleAdapterProvider;
  }

  public static MembersInjector<AfterSaleListActivity> create(
      Provider<AfterSaleAdapter> afterSaleAdapterProvider) {
    return new AfterSaleListActivityMembersInjector(afterSaleAdapterProvider);
  }

  @Override
  public void injectMembers(AfterSaleListActivity instance) {
    injectAfterSaleAdapter(instance, afterSaleAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.AfterSaleListActivity.mAdapter")
  public static void injectAfterSaleAdapter(AfterSaleListActivity instance,
      AfterSaleAdapter afterSaleAdapter) {
    // Direct write to mAdapter, which is why that field has to be visible to this class rather
    // than private.
    instance.mAdapter = afterSaleAdapter;
  }
}
