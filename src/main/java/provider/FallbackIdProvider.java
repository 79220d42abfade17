/*
 * Reads the Android id through AndroidIdProvider and answers on the calling thread: type
 * "android_id" with the id, or onError when the id is null or empty.
 */
package provider;

import android.content.Context;
import android.text.TextUtils;

import device.info.AndroidIdProvider;
import device.info.DeviceIdCallback;

/** The device's Android id; an error when it has none. */
public class FallbackIdProvider implements DeviceIdProvider {
    @Override
    public void requestId(Context context, DeviceIdCallback callback) {
        String id = AndroidIdProvider.getInstance().getAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            callback.onError(new IllegalStateException("no android id"));
        } else {
            callback.onSuccess("android_id", id);
        }
    }
}
