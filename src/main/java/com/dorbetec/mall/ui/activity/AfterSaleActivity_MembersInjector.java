/*
 * Fills AfterSaleActivity's mSelectImageAdapter and mRefundAdapter from two providers. The
 * constructor or create stores the providers. injectMembers takes one instance from each,
 * select-image adapter first, and hands each to its static setter, which writes the field
 * directly.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.RefundAdapter;
import com.dorbetec.personalize.adapter.SelectImageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the activity's two injected adapters straight into its fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class AfterSaleActivity_MembersInjector implements MembersInjector<AfterSaleActivity> {
  /**
   * Read once per injectMembers call; whether repeated calls share an adapter depends on how that
   * adapter is bound.
   */
  public final Provider<SelectImageAdapter> mSelectImageAdapterProvider;

  public final Provider<RefundAdapter> mRefundAdapterProvider;

  public AfterSaleActivity_MembersInjector(Provider<SelectImageAdapter> mSelectImageAdapterProvider,
      Provider<RefundAdapter> mRefundAdapterProvider) {
    this.mSelectImageAdapterProvider = mSelectImageAdapterProvider;
    this.mRefundAdapterProvider = mRefundAdapterProvider;
  }

  public static MembersInjector<AfterSaleActivity> create(
      Provider<SelectImageAdapter> mSelectImageAdapterProvider,
      Provider<RefundAdapter> mRefundAdapterProvider) {
    return new AfterSaleActivity_MembersInjector(mSelectImageAdapterProvider, mRefundAdapterProvider);
  }

  @Override
  public void injectMembers(AfterSaleActivity instance) {
    // If this provider throws, mRefundAdapter is left unset because the next line never runs.
    injectMSelectImageAdapter(instance, mSelectImageAdapterProvider.get());
    injectMRefundAdapter(instance, mRefundAdapterProvider.get());
  }

  /**
   * The string names the exact target field, so it has to follow any rename of
   * mSelectImageAdapter.
   */
  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.AfterSaleActivity.mSelectImageAdapter")
  public static void injectMSelectImageAdapter(AfterSaleActivity instance,
      SelectImageAdapter mSelectImageAdapter) {
    instance.mSelectImageAdapter = mSelectImageAdapter;
  }

  /**
   * Assigns without any null check, so whatever the provider returned lands in the field as is.
   */
  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.AfterSaleActivity.mRefundAdapter")
  public static void injectMRefundAdapter(AfterSaleActivity instance, RefundAdapter mRefundAdapter) {
    instance.mRefundAdapter = mRefundAdapter;
  }
}
