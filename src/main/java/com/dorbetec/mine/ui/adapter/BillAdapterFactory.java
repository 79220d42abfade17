/*
 * Constructs BillAdapter objects from a status flag; createBillAdapter, called by the creator
 * delegate, forwards to the static newBillAdapter, and create() returns a new factory on each
 * call.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillAdapterFactory {
  public static BillAdapterFactory create() {
    return new BillAdapterFactory();
  }

  public static BillAdapter newBillAdapter(boolean isShowStatus) {
    return new BillAdapter(isShowStatus);
  }

  public BillAdapter createBillAdapter(boolean isShowStatus) {
    return newBillAdapter(isShowStatus);
  }
}
