/*
 * Answers on the calling thread and always with success, giving type "uuid" and the stored id.
 */
package provider;

import android.content.Context;
import android.text.TextUtils;

import device.info.DeviceIdCallback;
import device.info.SharedPrefs;

import java.util.UUID;

/** The last resort: a random id made once and kept in the app's preferences. */
public class ExtraIdProvider implements DeviceIdProvider {
    public String getType() {
        return "uuid";
    }

    public String getId() {
        String id = SharedPrefs.getInstance().getString("extra_device_id");
        // An empty or absent stored value creates a new random UUID and saves it, so later calls
        // return the same id until the preference is removed.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharedPrefs.getInstance().putString("extra_device_id", id);
        }
        return id;
    }

    @Override
    public void requestId(Context context, DeviceIdCallback callback) {
        callback.onSuccess(getType(), getId());
    }
}
