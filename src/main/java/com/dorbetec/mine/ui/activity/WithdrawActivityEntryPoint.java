package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.a_2;

/**
 * Installed in a_2, whose generated component must implement this for the base-class cast to work.
 */
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = WithdrawActivity.class
)
@GeneratedEntryPoint
public interface WithdrawActivityEntryPoint {
    void injectWithdrawActivity(WithdrawActivity activity);
}
