package com.dorbetec.message.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets MessageActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = MessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageActivityInjector {
  /**
   * Fills the activity's injected members; the Hilt base calls it at most once per instance.
   */
  void injectMessageActivity(MessageActivity messageActivity);
}
