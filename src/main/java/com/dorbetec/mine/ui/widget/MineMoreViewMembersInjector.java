/*
 * Fills MineMoreView's mAdapter field. injectMembers takes a MineMoreAdapter from the held
 * provider and hands it to the static injectMAdapter, which assigns the field directly. Because of
 * that direct write, mAdapter must stay non-private and non-final, and a fresh provider call
 * happens on every injection.
 */
package com.dorbetec.mine.ui.widget;

import com.dorbetec.mine.ui.adapter.MineMoreAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MineMoreViewMembersInjector implements MembersInjector<MineMoreView> {
  public final Provider<MineMoreAdapter> mAdapterProvider;

  public MineMoreViewMembersInjector(Provider<MineMoreAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MineMoreView> create(
      Provider<MineMoreAdapter> mAdapterProvider) {
    return new MineMoreViewMembersInjector(mAdapterProvider);
  }

  /**
   * Whether repeated injections share one adapter depends on the provider's scope, not on this
   * method.
   */
  @Override
  public void injectMembers(MineMoreView instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mine.ui.widget.MineMoreView.mAdapter")
  public static void injectMAdapter(MineMoreView instance, MineMoreAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
