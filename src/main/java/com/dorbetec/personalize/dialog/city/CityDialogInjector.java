/*
 * Hilt installs this entry point in FragmentComponent, so CityDialog gets its fields from a
 * fragment-level component, whose generated injectCityDialog fills them.
 */
package com.dorbetec.personalize.dialog.city;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the dialog component through which this dialog receives its injected fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CityDialog.class)
public interface CityDialogInjector {
  void injectCityDialog(CityDialog cityDialog);
}
