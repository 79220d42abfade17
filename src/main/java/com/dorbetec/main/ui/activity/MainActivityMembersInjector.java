/*
 * Keeps the NavigationTabAdapter provider it is created with and fetches nothing until
 * injectMembers runs. injectMembers calls get once and passes the result to the static
 * injectNavigationTabAdapter. That static method is the only assignment point for the field, so it
 * can also be called directly with an adapter already in hand.
 */
package com.dorbetec.main.ui.activity;

import com.dorbetec.main.ui.adapter.NavigationTabAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds the adapter provider and writes the tab adapter into the activity's non-private field.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<NavigationTabAdapter> navigationTabAdapterProvider;

  public MainActivityMembersInjector(Provider<NavigationTabAdapter> navigationTabAdapterProvider) {
    this.navigationTabAdapterProvider = navigationTabAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigationTabAdapter> navigationTabAdapterProvider) {
    return new MainActivityMembersInjector(navigationTabAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get on each injection, so whether two activities share one adapter depends on the
    // provider's scope.
    injectNavigationTabAdapter(instance, navigationTabAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.main.ui.activity.MainActivity.mNavigationTabAdapter")
  public static void injectNavigationTabAdapter(MainActivity instance,
      NavigationTabAdapter navigationTabAdapter) {
    instance.mNavigationTabAdapter = navigationTabAdapter;
  }
}
