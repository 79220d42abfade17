package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.a_2;

/**
 * Installed in a_2, whose generated component must implement this so injection can be requested.
 */
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = AccountInfoActivity.class
)
@GeneratedEntryPoint
public interface AccountInfoActivityEntryPoint {
    void injectAccountInfoActivity(AccountInfoActivity activity);
}
