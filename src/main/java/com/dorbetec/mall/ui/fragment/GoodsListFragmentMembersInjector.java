/*
 * Sets the two injected fields of a GoodsListFragment. The constructor or create stores one
 * Provider per field. injectMembers asks each provider for a value and passes it to that field's
 * static setter. The setters assign the fields directly, which needs the fields to be visible
 * within this package.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.BannerAdapter;
import com.dorbetec.mall.ui.adapter.GoodsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class GoodsListFragmentMembersInjector implements MembersInjector<GoodsListFragment> {
  /**
   * Queried on every injectMembers call; nothing is cached here.
   */
  public final Provider<BannerAdapter> mBannerAdapterProvider;

  public final Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider;

  public GoodsListFragmentMembersInjector(Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    this.mBannerAdapterProvider = mBannerAdapterProvider;
    this.mGoodsAdapterFactoryProvider = mGoodsAdapterFactoryProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    return new GoodsListFragmentMembersInjector(mBannerAdapterProvider, mGoodsAdapterFactoryProvider);}

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // The banner adapter is assigned before the adapter factory, and each line calls get anew on
    // its provider.
    injectMBannerAdapter(instance, mBannerAdapterProvider.get());
    injectMGoodsAdapterFactory(instance, mGoodsAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.GoodsListFragment.mBannerAdapter")
  public static void injectMBannerAdapter(GoodsListFragment instance, BannerAdapter mBannerAdapter) {
    instance.mBannerAdapter = mBannerAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.GoodsListFragment.mGoodsAdapterFactory")
  public static void injectMGoodsAdapterFactory(GoodsListFragment instance,
      GoodsAdapter.GoodsAdapterFactory mGoodsAdapterFactory) {
    instance.mGoodsAdapterFactory = mGoodsAdapterFactory;
  }
}
