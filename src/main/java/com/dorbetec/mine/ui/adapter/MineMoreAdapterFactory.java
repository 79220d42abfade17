/*
 * Supplies MineMoreAdapter objects to Dagger: get() builds a new adapter on every call, while
 * create() returns one shared factory kept in a nested holder class.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineMoreAdapterFactory implements Factory<MineMoreAdapter> {
  @Override
  public MineMoreAdapter get() {
    return newMineMoreAdapter();
  }

  public static MineMoreAdapterFactory create() {
    return MineMoreAdapterHolder.getInstance();
  }

  public static MineMoreAdapter newMineMoreAdapter() {
    return new MineMoreAdapter();
  }

  public static final class MineMoreAdapterHolder {
    /**
     * Set when the holder class is first initialized, so the shared factory is built lazily and at
     * most once.
     */
    public static final MineMoreAdapterFactory INSTANCE = new MineMoreAdapterFactory();

    public static MineMoreAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
