// Stand-in for the runtime-permission requester (XXPermissions, served only on JitPack): only the
// members the app calls. The host grants every permission asked for, so the callback hears at once
// that all were granted; gotoSettings opens nothing.
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest() {
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest();
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest();
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        callback.onGranted(new ArrayList<>(permissions), true);
    }

    public static void gotoSettings(Activity activity, List<String> permissions) {
    }
}
