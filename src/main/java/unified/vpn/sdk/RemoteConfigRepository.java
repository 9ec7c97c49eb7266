/*
 * Saves one carrier's raw remote config text in the remote_config storage, keyed by carrier id.
 * Each store replaces the last.
 */
package unified.vpn.sdk;

import com.google.gson.Gson;

class RemoteConfigRepository {
    private final RemoteConfigAccess access;
    private final String carrierId;

    RemoteConfigRepository(Gson gson, RemoteConfigAccess access, String carrierId) {
        this.access = access;
        this.carrierId = carrierId;
    }

    void store(String config) {
        access.putString(carrierId, config);
    }
}
