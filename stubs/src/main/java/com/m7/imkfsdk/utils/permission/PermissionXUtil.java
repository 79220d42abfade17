// Stand-in for the 7moor customer-service SDK's permission helper (com.m7.imkfsdk), which is not
// served on Maven Central: only the members the app calls. It asks nothing and reports the
// permissions as granted.
package com.m7.imkfsdk.utils.permission;

import android.content.Context;

public class PermissionXUtil {
    public interface OnRequestCallback {
        void requestSuccess();
    }

    public static void checkPermission(Context context, OnRequestCallback callback, String... permissions) {
        callback.requestSuccess();
    }
}
