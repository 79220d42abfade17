/*
 * Supplies OrderRepository objects through Dagger's Factory interface. get and newInstance each
 * construct a new repository, while create always returns one shared factory instance.
 */
package com.dorbetec.mall.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<OrderRepository> {
  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return RepositoryFactoryHolder.getInstance();
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  public static final class RepositoryFactoryHolder {
    /**
     * Built when the holder class is first initialised, which the language defers until its first
     * use, so every create call returns this same object.
     */
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public static RepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
