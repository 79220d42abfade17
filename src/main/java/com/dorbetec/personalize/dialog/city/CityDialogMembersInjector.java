/*
 * Static setters that write CityDialog's three adapter fields directly. The component calls them
 * while injecting a dialog, so those fields have to stay non-private and reachable from this
 * package.
 */
package com.dorbetec.personalize.dialog.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for CityDialog: sets its three @Inject adapter fields, one per list.
 */
@QualifierMetadata
@DaggerGenerated
public final class CityDialogMembersInjector {
  /**
   * All three setters take the same CityAdapter type, so only the method chosen decides which
   * field an adapter ends up in. The annotation names that field by its full name.
   */
  @InjectedFieldSignature("com.dorbetec.personalize.dialog.city.CityDialog.mProvinceAdapter")
  public static void injectMProvinceAdapter(CityDialog instance, CityAdapter mProvinceAdapter) {
    instance.mProvinceAdapter = mProvinceAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.personalize.dialog.city.CityDialog.mCityAdapter")
  public static void injectMCityAdapter(CityDialog instance, CityAdapter mCityAdapter) {
    instance.mCityAdapter = mCityAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.personalize.dialog.city.CityDialog.mAreaAdapter")
  public static void injectMAreaAdapter(CityDialog instance, CityAdapter mAreaAdapter) {
    instance.mAreaAdapter = mAreaAdapter;
  }
}
