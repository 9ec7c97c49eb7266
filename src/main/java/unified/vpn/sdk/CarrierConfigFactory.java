/*
 * Makes a carrier's Config. Every call returns a new empty instance, so callers must keep the one
 * they use.
 */
package unified.vpn.sdk;

import com.google.gson.Gson;

import java.util.Map;
import java.util.function.Supplier;

class CarrierConfigFactory {
    static Config create(Map<String, Object> opts, Gson gson, Supplier<String> token, KeyValueStorage storage,
            String carrierId, String appVersion, String sdkVersion) {
        return new Config();
    }
}
