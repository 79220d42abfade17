/*
 * Creates ModifyPasswordViewModel objects: get() pulls a UserRepository from the stored provider
 * and hands it to newInstance, which calls the constructor; create wraps the public constructor.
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
public final class ModifyPasswordViewModelFactory implements Factory<ModifyPasswordViewModel> {
  public final Provider<UserRepository> loginRepositoryProvider;

  public ModifyPasswordViewModelFactory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // A new view model is built on every call after asking the provider again, so instances are
    // never reused here; sharing of the repository is decided by the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ModifyPasswordViewModelFactory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new ModifyPasswordViewModelFactory(loginRepositoryProvider);
  }

  public static ModifyPasswordViewModel newInstance(UserRepository loginRepository) {
    return new ModifyPasswordViewModel(loginRepository);
  }
}
