/*
 * Fills the history adapter field of a SearchInitFragment. injectMembers pulls one
 * SearchHistoryAdapter from the stored provider and hands it to injectHistoryAdapter, which
 * assigns it to the fragment. The static setter can also be called on its own when an adapter is
 * already at hand.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.SearchHistoryAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchInitFragmentMembersInjector implements MembersInjector<SearchInitFragment> {
  public final Provider<SearchHistoryAdapter> historyAdapterProvider;

  public SearchInitFragmentMembersInjector(Provider<SearchHistoryAdapter> historyAdapterProvider) {
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<SearchInitFragment> create(
      Provider<SearchHistoryAdapter> historyAdapterProvider) {
    return new SearchInitFragmentMembersInjector(historyAdapterProvider);
  }

  @Override
  public void injectMembers(SearchInitFragment instance) {
    // Each call asks the provider afresh, so a second injection may replace the adapter the
    // fragment already holds.
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.SearchInitFragment.mHistoryAdapter")
  public static void injectHistoryAdapter(SearchInitFragment instance,
      SearchHistoryAdapter mHistoryAdapter) {
    // Writes the field directly, so mHistoryAdapter must not be private.
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
