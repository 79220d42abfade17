/*
 * Gives LogisticsActivity its mLogisticsAdapter. The LogisticsAdapter provider is stored on
 * construction, and injectMembers fetches one adapter and writes it through
 * injectLogisticsAdapter.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.LogisticsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogisticsActivityMembersInjector implements MembersInjector<LogisticsActivity> {
  /**
   * Asked once per injectMembers call; a scoped binding can make successive calls share one
   * adapter.
   */
  public final Provider<LogisticsAdapter> logisticsAdapterProvider;

  public LogisticsActivityMembersInjector(Provider<LogisticsAdapter> logisticsAdapterProvider) {
    this.logisticsAdapterProvider = logisticsAdapterProvider;
  }

  public static MembersInjector<LogisticsActivity> create(
      Provider<LogisticsAdapter> logisticsAdapterProvider) {
    return new LogisticsActivityMembersInjector(logisticsAdapterProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // The adapter is obtained before the setter runs, so a provider that throws leaves the field
    // untouched.
    injectLogisticsAdapter(instance, logisticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.LogisticsActivity.mLogisticsAdapter")
  public static void injectLogisticsAdapter(LogisticsActivity instance,
      LogisticsAdapter logisticsAdapter) {
    instance.mLogisticsAdapter = logisticsAdapter;
  }
}
