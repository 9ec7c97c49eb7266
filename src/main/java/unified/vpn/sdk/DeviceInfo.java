/*
 * Turns the device id into a map of device fields.
 */
package unified.vpn.sdk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class DeviceInfo {
    private final String deviceId;

    private DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    static DeviceInfo from(Context context, DeviceIDProvider provider) {
        return new DeviceInfo(provider.provide());
    }

    Map<String, String> asMap(String hash, String carrierId, boolean clearDeviceId) {
        Map<String, String> map = new HashMap<>();
        // A null id leaves the map empty.
        if (deviceId != null) {
            // With clearDeviceId set, the raw id is used. Otherwise the value is a name-based
            // (MD5, version 3) UUID of the carrier id joined to the device id, so "a"+"dev" and
            // "b"+"dev" give different ids.
            map.put("device_id", clearDeviceId ? deviceId
                    : UUID.nameUUIDFromBytes((carrierId + deviceId).getBytes(StandardCharsets.UTF_8)).toString());
        }
        return map;
    }
}
