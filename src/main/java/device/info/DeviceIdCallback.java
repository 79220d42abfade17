/*
 * Receives the outcome of an id request: a typed id, or a failure.
 */
package device.info;

public interface DeviceIdCallback {

    void onSuccess(String type, String id);

    void onError(Exception e);
}
