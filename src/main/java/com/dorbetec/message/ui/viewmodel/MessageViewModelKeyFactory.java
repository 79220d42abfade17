/*
 * provide() always returns the same fixed string and takes no dependencies, so it can be called
 * any number of times. The annotations tie its result to the KeySet qualifier.
 */
package com.dorbetec.message.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the MessageViewModel key for the HiltViewModelMap.KeySet multibinding. The key must equal the
 * fully qualified class name, as in the view model map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageViewModelKeyFactory {
  public static String provide() {
    return "com.dorbetec.message.ui.viewmodel.MessageViewModel";
  }
}
