/*
 * Creates LoginViewModel objects: get() takes a UserRepository from the stored provider and passes
 * it to newInstance, which calls the constructor.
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
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  public final Provider<UserRepository> loginRepositoryProvider;

  public LoginViewModelFactory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks the provider again and builds a new view model, so nothing is cached here;
    // whether the repository object is shared is up to the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static LoginViewModelFactory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new LoginViewModelFactory(loginRepositoryProvider);
  }

  public static LoginViewModel newInstance(UserRepository loginRepository) {
    return new LoginViewModel(loginRepository);
  }
}
