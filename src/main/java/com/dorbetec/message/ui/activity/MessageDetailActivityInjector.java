package com.dorbetec.message.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets MessageDetailActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = MessageDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageDetailActivityInjector {
  /**
   * Fills the activity's injected members; the Hilt base calls it at most once per instance.
   */
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
