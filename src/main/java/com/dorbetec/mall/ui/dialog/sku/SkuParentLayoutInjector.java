package com.dorbetec.mall.ui.dialog.sku;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SkuParentLayout.class
)
@InstallIn({o6.e_2.class})
@GeneratedEntryPoint
public interface SkuParentLayoutInjector {
   void injectLayout(SkuParentLayout layout);
}
