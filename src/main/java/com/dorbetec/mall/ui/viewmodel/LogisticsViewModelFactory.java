/*
 * Builds LogisticsViewModel instances for Dagger. The view model takes no dependencies, so get()
 * and newInstance() simply construct a new one on each call. create() returns one shared,
 * stateless factory held by InstanceHolder.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogisticsViewModelFactory implements Factory<LogisticsViewModel> {
  @Override
  public LogisticsViewModel get() {
    return newInstance();
  }

  public static LogisticsViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static LogisticsViewModel newInstance() {
    return new LogisticsViewModel();
  }

  public static final class InstanceHolder {
    public static final LogisticsViewModelFactory INSTANCE = new LogisticsViewModelFactory();

    public static LogisticsViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
