/*
 * Supplies ShopRepository objects through Dagger's Factory interface. get and newInstance each
 * build a fresh repository, while create always returns the one shared factory kept in the nested
 * holder class.
 */
package com.dorbetec.mall.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataFactory implements Factory<ShopRepository> {
  @Override
  public ShopRepository get() {
    // Delegates to newInstance, so every call returns a new repository and nothing is cached.
    return newInstance();
  }

  public static DataFactory create() {
    return DataFactoryHolder.getInstance();
  }

  public static ShopRepository newInstance() {
    return new ShopRepository();
  }

  public static final class DataFactoryHolder {
    public static final DataFactory INSTANCE = new DataFactory();

    public static DataFactory getInstance() {
      return INSTANCE;
    }
  }
}
