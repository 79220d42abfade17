/*
 * Constructs FansAdapter objects from the income and arrow flags; createFansAdapter, called by the
 * creator delegate, forwards to the static newFansAdapter, and create() returns a new factory on
 * each call.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FansAdapterFactory {
  public static FansAdapterFactory create() {
    return new FansAdapterFactory();
  }

  public static FansAdapter newFansAdapter(boolean isShowIncome, boolean isShowArrow) {
    return new FansAdapter(isShowIncome, isShowArrow);
  }

  public FansAdapter createFansAdapter(boolean isShowIncome, boolean isShowArrow) {
    return newFansAdapter(isShowIncome, isShowArrow);
  }
}
