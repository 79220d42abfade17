/*
 * A static helper that assigns the given MessageAdapter straight to
 * MessageActivity.mMessageAdapter, so that field must be visible within this package. It does no
 * null check, and calling it again replaces the value.
 */
package com.dorbetec.message.ui.activity;

import com.dorbetec.message.ui.adapter.MessageAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for MessageActivity: sets its @Inject field mMessageAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class MessageActivity_MembersInjector {
  @InjectedFieldSignature("com.dorbetec.message.ui.activity.MessageActivity.mMessageAdapter")
  public static void injectMessageAdapter(MessageActivity instance, MessageAdapter messageAdapter) {
    instance.mMessageAdapter = messageAdapter;
  }
}
