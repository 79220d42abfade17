/*
 * Creates LogoutAccountViewModel objects: get() takes a UserRepository from the stored provider
 * and passes it to newInstance, which calls the constructor; create is a static shortcut for the
 * public constructor.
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
public final class LogoutAccountViewModelFactory implements Factory<LogoutAccountViewModel> {
  public final Provider<UserRepository> loginRepositoryProvider;

  public LogoutAccountViewModelFactory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LogoutAccountViewModel get() {
    // The provider is queried anew on each call and a new view model is built, so nothing is
    // cached here; whether the repository is shared depends on the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static LogoutAccountViewModelFactory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new LogoutAccountViewModelFactory(loginRepositoryProvider);
  }

  public static LogoutAccountViewModel newInstance(UserRepository loginRepository) {
    return new LogoutAccountViewModel(loginRepository);
  }
}
