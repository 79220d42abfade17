/*
 * Writes the mFansAdapterFactory field of a FansFragment: injectMembers takes one value from the
 * provider given at construction and stores it through the static injectFansAdapterFactory, which
 * can also be called directly with a value.
 */
package com.dorbetec.mine.ui.fragment;

import com.dorbetec.mine.ui.adapter.FansAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FansFragmentFieldInjector implements dagger.MembersInjector<FansFragment> {
  public final Provider<FansAdapter.FansAdapterFactory> fansAdapterFactoryProvider;

  public FansFragmentFieldInjector(Provider<FansAdapter.FansAdapterFactory> mFansAdapterFactoryProvider) {
    this.fansAdapterFactoryProvider = mFansAdapterFactoryProvider;
  }

  @Override
  public void injectMembers(FansFragment instance) {
    // get() runs on every injection, so whether several fragments share one factory object depends
    // on the provider supplied.
    injectFansAdapterFactory(instance, fansAdapterFactoryProvider.get());
  }

  public static dagger.MembersInjector<FansFragment> create(
      Provider<FansAdapter.FansAdapterFactory> mFansAdapterFactoryProvider) {
    return new FansFragmentFieldInjector(mFansAdapterFactoryProvider);
  }

  @InjectedFieldSignature("com.dorbetec.mine.ui.fragment.FansFragment.mFansAdapterFactory")
  public static void injectFansAdapterFactory(FansFragment instance,
      FansAdapter.FansAdapterFactory mFansAdapterFactory) {
    // Assigns the field directly, overwriting any earlier value.
    instance.mFansAdapterFactory = mFansAdapterFactory;
  }
}
