package com.dorbetec.mall.ui.dialog.sku;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SkuDialog.class
)
@InstallIn({o6.c_2.class})
@GeneratedEntryPoint
public interface SkuDialogInjector {
   void injectSkuDialog(SkuDialog skuDialog);
}
