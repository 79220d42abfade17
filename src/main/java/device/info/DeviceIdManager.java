/*
 * Produces one device id by asking a fixed chain of providers in order and persisting the answer
 * under the sync_device_id preference. getDeviceId serves the in-memory id, then the stored one,
 * then starts a chain through requestSyncDeviceId and falls back to the last provider's id. init
 * starts the analytics library, begins a request and stores the app's signing hashes.
 */
package device.info;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsSdk;
import provider.DeviceIdProvider;
import provider.ExtraIdProvider;
import provider.FallbackIdProvider;
import provider.MainIdProvider;

import java.util.ArrayList;
import java.util.List;

public class DeviceIdManager {
    
    public boolean requesting = false;
    public String deviceId;
    public final MainIdProvider primaryProvider;
    public final List<DeviceIdProvider> providers = new ArrayList<>();
    public final ExtraIdProvider lastProvider;
    public static final String TAG = "DeviceIdUtils";
    
    /**
     * Index of the provider being asked; reset at the start of every chain.
     */
    public int providerIndex;

    // Tries each provider in turn; when all fail, reports the last provider's values
    public final void requestDeviceId(Context context, DeviceIdCallback callback) {
        providerIndex = 0;
        DeviceIdCallback deviceIdCallback = new DeviceIdCallback() {
            @Override
            public void onSuccess(String type, String id) {
                callback.onSuccess(type, id);
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    Log.i(TAG, "exception=" + e.getMessage());
                }
                providerIndex++;
                // With three providers, errors at index 0 and 1 move on to the next one; an error
                // from index 2 reports the last provider's type and id as a success, so this chain
                // never calls the caller's onError.
                if (providerIndex < providers.size()) {
                    providers.get(providerIndex).requestId(context, this);
                } else {
                    callback.onSuccess(lastProvider.getType(), lastProvider.getId());
                }
            }
        };
        providers.get(providerIndex).requestId(context, deviceIdCallback);
    }

    public String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        String idCache = device.info.SharedPrefs.getInstance().getString("sync_device_id");

        if (!TextUtils.isEmpty(idCache)) {
            deviceId = idCache;
            return deviceId;
        }

        // If the request has not set deviceId when this returns, the last provider's id is used
        // and kept for later calls.
        requestSyncDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = lastProvider.getId();
        }
        return deviceId;
    }

    public void requestSyncDeviceId(Context context) {
        if (!primaryProvider.isSupported()) {
            return;
        }

        String idCache = device.info.SharedPrefs.getInstance().getString("sync_device_id");
        if (!TextUtils.isEmpty(idCache)) {
            return;
        }

        // A stored id or a chain already in flight also ends the call early; requesting is cleared
        // by either callback.
        if (requesting) {
            return;
        }

        requesting = true;
        DeviceIdCallback callback = new DeviceIdCallback() {
            @Override
            public void onSuccess(String type, String id) {
                requesting = false;
                // Any answer, including the last-provider fallback, is stored, so the stored-id
                // check above stops later requests.
                deviceId = id;
                device.info.SharedPrefs.getInstance().putString("sync_device_id", deviceId);
            }

            @Override
            public void onError(Exception e) {
                requesting = false;
            }
        };
        requestDeviceId(context, callback);
    }

    public void init(Application application) {
        AnalyticsSdk.init(application);
        requestSyncDeviceId(application);
        SignatureUtils.saveSignatures();
    }

    /**
     * primaryProvider is asked first and lastProvider third; lastProvider also supplies the values
     * reported when every provider fails.
     */
    private DeviceIdManager() {
        primaryProvider = MainIdProvider.getInstance();
        providers.add(primaryProvider);
        providers.add(new FallbackIdProvider());
        lastProvider = new ExtraIdProvider();
        providers.add(lastProvider);
    }

    public static class InstanceHolder {
        public static final DeviceIdManager INSTANCE = new DeviceIdManager();

        public static DeviceIdManager getInstance() {
            return INSTANCE;
        }
    }

    public static DeviceIdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getMd5Signature() {
        return SignatureUtils.getMd5Signature();
    }

    public static String getSha1Signature() {
        return SignatureUtils.getSha1Signature();
    }

    public static String getSha256Signature() {
        return SignatureUtils.getSha256Signature();
    }
}
