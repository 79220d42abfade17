/*
 * Entry point installed in the view component; Hilt_SkuParentLayout casts its generated component
 * to this type and calls injectSkuParentLayout with itself.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SkuParentLayout.class
)
@InstallIn({dagger.hilt.android.components.ViewComponent.class})
@GeneratedEntryPoint
public interface SkuParentLayoutInjector {
   void injectSkuParentLayout(SkuParentLayout layout);
}
