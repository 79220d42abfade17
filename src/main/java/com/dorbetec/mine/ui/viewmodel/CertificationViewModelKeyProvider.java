/*
 * Hands out CertificationViewModel's key-set name as a Factory<String>. get() defers to provide(),
 * which reads CertificationViewModelModule.ViewModelKeyModule.provideKey() and passes the result
 * through Dagger's not-null check.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificationViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one INSTANCE each time; the class keeps no state, so sharing one object changes
  // nothing for callers.
  public static CertificationViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CertificationViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Nested holder delays creating INSTANCE until getInstance() is first called.
  public static final class InstanceHolder {
    public static final CertificationViewModelKeyProvider INSTANCE = new CertificationViewModelKeyProvider();

    public static CertificationViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
