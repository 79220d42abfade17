/*
 * Fills three injected fields of a HomeFragment. The constructor or create keeps one Provider per
 * field. injectMembers then asks each provider for a value and hands it to the static setter for
 * that field. Each setter assigns directly, so the field must be reachable from this package.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.BannerAdapter;
import com.dorbetec.mall.ui.adapter.DiamondAdapter;
import com.dorbetec.mall.ui.adapter.GoodsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each Provider field is final and is queried anew on every injectMembers call; this class keeps
   * no instances.
   */
  public final Provider<BannerAdapter> mBannerAdapterProvider;

  public final Provider<DiamondAdapter> mDiamondAdapterProvider;

  public final Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider;

  public HomeFragmentMembersInjector(Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<DiamondAdapter> mDiamondAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    this.mBannerAdapterProvider = mBannerAdapterProvider;
    this.mDiamondAdapterProvider = mDiamondAdapterProvider;
    this.mGoodsAdapterFactoryProvider = mGoodsAdapterFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<DiamondAdapter> mDiamondAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    return new HomeFragmentMembersInjector(mBannerAdapterProvider, mDiamondAdapterProvider, mGoodsAdapterFactoryProvider);}

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in a fixed order: banner adapter, diamond adapter, then adapter factory. If a
    // get throws, the fields before it stay set.
    injectMBannerAdapter(instance, mBannerAdapterProvider.get());
    injectMDiamondAdapter(instance, mDiamondAdapterProvider.get());
    injectMGoodsAdapterFactory(instance, mGoodsAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.HomeFragment.mBannerAdapter")
  public static void injectMBannerAdapter(HomeFragment instance, BannerAdapter mBannerAdapter) {
    // Direct assignment with no null check; an existing value is simply replaced.
    instance.mBannerAdapter = mBannerAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.HomeFragment.mDiamondAdapter")
  public static void injectMDiamondAdapter(HomeFragment instance,
      DiamondAdapter mDiamondAdapter) {
    // Same pattern as the banner setter, and usable on its own to set just this field.
    instance.mDiamondAdapter = mDiamondAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.HomeFragment.mGoodsAdapterFactory")
  public static void injectMGoodsAdapterFactory(HomeFragment instance,
      GoodsAdapter.GoodsAdapterFactory mGoodsAdapterFactory) {
    instance.mGoodsAdapterFactory = mGoodsAdapterFactory;
  }
}
