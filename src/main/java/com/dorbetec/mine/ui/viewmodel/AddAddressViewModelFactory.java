/*
 * Creates AddAddressViewModel instances on demand. Each time get() runs, it takes an
 * AddressRepository from the injected provider and passes it to the view model's constructor
 * through newInstance.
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
public final class AddAddressViewModelFactory implements Factory<AddAddressViewModel> {
  /**
   * Not used until get(), so the repository is resolved lazily for each view model rather than
   * when the factory is built.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public AddAddressViewModelFactory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddAddressViewModel get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddAddressViewModelFactory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddAddressViewModelFactory(addressRepositoryProvider);
  }

  public static AddAddressViewModel newInstance(AddressRepository addressRepository) {
    return new AddAddressViewModel(addressRepository);
  }
}
