/*
 * Fills SkuParentLayout's skuAdapter field. injectMembers asks skuAdapterProvider for a value on
 * every call and passes it to the static injectSkuAdapter, which assigns it. Whether repeated
 * injections share one adapter depends on the provider given to the constructor or create(); with
 * SkuAdapterFactory, each get() builds a new adapter.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SkuParentLayoutMembersInjector implements dagger.MembersInjector<SkuParentLayout> {
  public final Provider<SkuAdapter> skuAdapterProvider;

  public SkuParentLayoutMembersInjector(Provider<SkuAdapter> skuAdapterProvider) {
    this.skuAdapterProvider = skuAdapterProvider;
  }

  public static dagger.MembersInjector<SkuParentLayout> create(Provider<SkuAdapter> skuAdapterProvider) {
    return new SkuParentLayoutMembersInjector(skuAdapterProvider);
  }

  @Override
  public void injectMembers(SkuParentLayout instance) {
    injectSkuAdapter(instance, skuAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.dialog.sku.SkuParentLayout.skuAdapter")
  public static void injectSkuAdapter(SkuParentLayout instance, SkuAdapter skuAdapter) {
    instance.skuAdapter = skuAdapter;
  }
}
