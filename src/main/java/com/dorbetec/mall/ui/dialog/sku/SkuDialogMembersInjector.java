/*
 * Sets SkuDialog's mProvider field from a Provider<SkuSelector>. injectMembers fetches one value
 * with presenterProvider.get() and hands it to the static injectPresenter, which makes the plain
 * field assignment. injectPresenter can also be called directly with a SkuSelector that has
 * already been obtained.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SkuDialogMembersInjector implements dagger.MembersInjector<SkuDialog> {
  public final Provider<SkuSelector> presenterProvider;

  public SkuDialogMembersInjector(Provider<SkuSelector> mProvider) {
    this.presenterProvider = mProvider;
  }

  public static dagger.MembersInjector<SkuDialog> create(Provider<SkuSelector> mProvider) {
    return new SkuDialogMembersInjector(mProvider);
  }

  @Override
  public void injectMembers(SkuDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.dialog.sku.SkuDialog.mProvider")
  public static void injectPresenter(SkuDialog instance, SkuSelector mProvider) {
    instance.mProvider = mProvider;
  }
}
