/*
 * Creates ModifyPayPasswordViewModel objects: get() takes a UserRepository from the stored
 * provider and passes it to newInstance, which calls the constructor; create is a static shortcut
 * for the public constructor.
 */
package com.dorbetec.login.ui.viewmodel;

import com.dorbetec.login.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyPayPasswordViewModelFactory implements Factory<ModifyPayPasswordViewModel> {
  public final Provider<UserRepository> loginRepositoryProvider;

  public ModifyPayPasswordViewModelFactory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ModifyPayPasswordViewModel get() {
    // The provider is asked again on each call and a fresh view model is returned every time, so
    // nothing is cached here; whether the repository is shared is up to the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ModifyPayPasswordViewModelFactory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new ModifyPayPasswordViewModelFactory(loginRepositoryProvider);
  }

  public static ModifyPayPasswordViewModel newInstance(UserRepository loginRepository) {
    return new ModifyPayPasswordViewModel(loginRepository);
  }
}
