/*
 * Writes an already resolved PayMethodAdapter directly into CashierActivity.mPayMethodAdapter, so
 * that field must stay non-private and visible within this package; the annotation records the
 * field's full name.
 */
package com.dorbetec.cashier.ui.activity;

import com.dorbetec.cashier.ui.adapter.PayMethodAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for CashierActivity: sets its @Inject field mPayMethodAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class CashierActivity_MembersInjector {
  @InjectedFieldSignature("com.dorbetec.cashier.ui.activity.CashierActivity.mPayMethodAdapter")
  public static void injectPayMethodAdapter(CashierActivity instance, PayMethodAdapter payMethodAdapter) {
    instance.mPayMethodAdapter = payMethodAdapter;
  }
}
