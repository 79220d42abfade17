/*
 * Holds one ShareActivity and implements the j_2 callback for it: b passes that activity with the
 * list and flag it receives to ShareActivity$initView$2.handlePermissionResult, and a passes this
 * callback, the list and the flag to i_2.a.
 */
package com.dorbetec.mine.ui.activity;

import java.util.List;

import v3.i_2;

/**
 * 将回调结果转发给 ShareActivity
 */
public final class ShareActivityCallback implements v3.j_2 {
    public final ShareActivity activity;

    public ShareActivityCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List permissions, boolean flag) {
        i_2.a(this, permissions, flag);
    }

    @Override
    public final void b(List permissions, boolean allGranted) {
        ShareActivity$initView$2.handlePermissionResult(activity, permissions, allGranted);
    }
}
