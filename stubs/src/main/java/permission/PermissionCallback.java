// Stand-in for the runtime-permission requester's callback (XXPermissions' OnPermissionCallback,
// served only on JitPack): only the members the app calls.
package permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
