/*
 * Entry point installed in the fragment component; Hilt_SkuDialog casts its generated component to
 * this type and calls injectSkuDialog with itself.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SkuDialog.class
)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@GeneratedEntryPoint
public interface SkuDialogInjector {
   void injectSkuDialog(SkuDialog skuDialog);
}
