/*
 * Sets GoodsDetailActivity's mBannerAdapter from a BannerAdapter provider held since construction;
 * injectMembers takes one adapter from it and routes it through injectBannerAdapter.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.BannerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailActivityMembersInjector implements MembersInjector<GoodsDetailActivity> {
  /**
   * Called on every injectMembers call; the scoping of the BannerAdapter binding decides whether
   * the same instance comes back.
   */
  public final Provider<BannerAdapter> bannerAdapterProvider;

  public GoodsDetailActivityMembersInjector(Provider<BannerAdapter> bannerAdapterProvider) {
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<BannerAdapter> bannerAdapterProvider) {
    return new GoodsDetailActivityMembersInjector(bannerAdapterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    injectBannerAdapter(instance, bannerAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.GoodsDetailActivity.mBannerAdapter")
  public static void injectBannerAdapter(GoodsDetailActivity instance,
      BannerAdapter bannerAdapter) {
    // Field assignment from outside the activity, so mBannerAdapter must stay non-private for this
    // to compile.
    instance.mBannerAdapter = bannerAdapter;
  }
}
