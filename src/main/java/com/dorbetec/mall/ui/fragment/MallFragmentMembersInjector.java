/*
 * Fills three injected fields of a MallFragment. create or the constructor stores one Provider per
 * field. injectMembers asks each provider for a value and passes it to that field's static setter,
 * which writes the field directly. The order in which the setters are declared has no effect; only
 * injectMembers fixes the order.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.CategoryAdapter;
import com.dorbetec.mall.ui.adapter.GoodsAdapter;
import com.dorbetec.mall.ui.adapter.SecondCategoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MallFragmentMembersInjector implements MembersInjector<MallFragment> {
  /**
   * Asked for a value on each injectMembers call; nothing is kept here between calls.
   */
  public final Provider<CategoryAdapter> mCategoryAdapterProvider;

  public final Provider<SecondCategoryAdapter> mSecondCategoryAdapterProvider;

  public final Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider;

  public MallFragmentMembersInjector(Provider<CategoryAdapter> mCategoryAdapterProvider,
      Provider<SecondCategoryAdapter> mSecondCategoryAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
    this.mSecondCategoryAdapterProvider = mSecondCategoryAdapterProvider;
    this.mGoodsAdapterFactoryProvider = mGoodsAdapterFactoryProvider;
  }

  public static MembersInjector<MallFragment> create(
      Provider<CategoryAdapter> mCategoryAdapterProvider,
      Provider<SecondCategoryAdapter> mSecondCategoryAdapterProvider,
      Provider<GoodsAdapter.GoodsAdapterFactory> mGoodsAdapterFactoryProvider) {
    return new MallFragmentMembersInjector(mCategoryAdapterProvider, mSecondCategoryAdapterProvider, mGoodsAdapterFactoryProvider);}

  @Override
  public void injectMembers(MallFragment instance) {
    // The order is category, second category, then adapter factory. If a later get throws, the
    // earlier fields keep their new values.
    injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
    injectMSecondCategoryAdapter(instance, mSecondCategoryAdapterProvider.get());
    injectMGoodsAdapterFactory(instance, mGoodsAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.MallFragment.mCategoryAdapter")
  public static void injectMCategoryAdapter(MallFragment instance,
      CategoryAdapter mCategoryAdapter) {
    // Assigns without checks, so null is stored as given and any prior value is replaced.
    instance.mCategoryAdapter = mCategoryAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.MallFragment.mGoodsAdapterFactory")
  public static void injectMGoodsAdapterFactory(MallFragment instance,
      GoodsAdapter.GoodsAdapterFactory mGoodsAdapterFactory) {
    // Declared before the second-category setter but run after it by injectMembers.
    instance.mGoodsAdapterFactory = mGoodsAdapterFactory;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.MallFragment.mSecondCategoryAdapter")
  public static void injectMSecondCategoryAdapter(MallFragment instance,
      SecondCategoryAdapter mSecondCategoryAdapter) {
    // Public and static, so a caller can set this one field without the providers.
    instance.mSecondCategoryAdapter = mSecondCategoryAdapter;
  }
}
