package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.a_2;

/**
 * Installed in a_2, whose generated component must implement this for the Alipay binding screen's
 * injection.
 */
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = BindAlipayActivity.class
)
@GeneratedEntryPoint
public interface BindAlipayActivityEntryPoint {
    void injectBindAlipayActivity(BindAlipayActivity activity);
}
