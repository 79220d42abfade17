// Stand-in for the device-identifier (OAID) SDK provider the app asks first: no such service runs here, so it
// reports itself unsupported and every request fails over to the next provider.
package provider;

import android.content.Context;

import device.info.DeviceIdCallback;

public class MainIdProvider implements DeviceIdProvider {
    private static final MainIdProvider INSTANCE = new MainIdProvider();

    public static MainIdProvider getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return false;
    }

    public String getId(Context context) {
        return "";
    }

    @Override
    public void requestId(Context context, DeviceIdCallback callback) {
        callback.onError(new UnsupportedOperationException("no device identifier service"));
    }
}
