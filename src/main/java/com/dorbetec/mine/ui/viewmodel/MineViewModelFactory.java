/*
 * Builds MineViewModel with its no-argument constructor. Since no dependencies are needed,
 * create() returns one shared factory, and each get() returns a new view model.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MineViewModelFactory implements Factory<MineViewModel> {
  @Override
  public MineViewModel get() {
    return newInstance();
  }

  public static MineViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MineViewModel newInstance() {
    return new MineViewModel();
  }

  /**
   * Lazy holder: INSTANCE is created on first access to this class.
   */
  public static final class InstanceHolder {
    public static final MineViewModelFactory INSTANCE = new MineViewModelFactory();

    public static MineViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
