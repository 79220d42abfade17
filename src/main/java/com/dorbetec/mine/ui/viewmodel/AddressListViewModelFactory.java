/*
 * Builds AddressListViewModel instances for Dagger. get() pulls an AddressRepository from the held
 * provider and passes it to newInstance, so every call yields a new view model built with whatever
 * repository the provider returns at that moment.
 */
package com.dorbetec.mine.ui.viewmodel;

import com.dorbetec.mine.data.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressListViewModelFactory implements Factory<AddressListViewModel> {
  // Queried once per get() call; no repository is cached in this class.
  public final Provider<AddressRepository> addressRepositoryProvider;

  public AddressListViewModelFactory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressListViewModel get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressListViewModelFactory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressListViewModelFactory(addressRepositoryProvider);
  }

  // Static entry that needs no provider, for callers that already hold a repository.
  public static AddressListViewModel newInstance(AddressRepository addressRepository) {
    return new AddressListViewModel(addressRepository);
  }
}
