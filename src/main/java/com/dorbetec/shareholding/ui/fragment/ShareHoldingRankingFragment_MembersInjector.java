/*
 * One static setter writes the fragment's mRankingAdapter field directly. The fragment component
 * calls it during injection, so that field has to stay visible to this package.
 */
package com.dorbetec.shareholding.ui.fragment;

import com.dorbetec.shareholding.ui.adapter.RankingAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ShareHoldingRankingFragment: sets its @Inject field mRankingAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class ShareHoldingRankingFragment_MembersInjector {
  /**
   * The annotation records the target field by its full name.
   */
  @InjectedFieldSignature("com.dorbetec.shareholding.ui.fragment.ShareHoldingRankingFragment.mRankingAdapter")
  public static void injectMRankingAdapter(ShareHoldingRankingFragment instance, RankingAdapter rankingAdapter) {
    instance.mRankingAdapter = rankingAdapter;
  }
}
