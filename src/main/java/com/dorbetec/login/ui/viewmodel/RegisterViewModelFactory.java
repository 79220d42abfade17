/*
 * Creates RegisterViewModel objects: get() pulls a UserRepository from the stored provider and
 * hands it to newInstance, which calls the constructor; create wraps the public constructor.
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
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  public final Provider<UserRepository> loginRepositoryProvider;

  public RegisterViewModelFactory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call queries the provider again and builds a new view model, so instances are never
    // reused here; whether the repository is shared depends on the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RegisterViewModelFactory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new RegisterViewModelFactory(loginRepositoryProvider);
  }

  public static RegisterViewModel newInstance(UserRepository loginRepository) {
    return new RegisterViewModel(loginRepository);
  }
}
