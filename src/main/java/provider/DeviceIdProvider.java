/*
 * Declares the single call each id source answers through DeviceIdCallback, with either an id and
 * its type or an error.
 */
package provider;

import android.content.Context;

import device.info.DeviceIdCallback;

/** One source of a device id, asked in turn by DeviceIdManager. */
public interface DeviceIdProvider {
    void requestId(Context context, DeviceIdCallback callback);
}
