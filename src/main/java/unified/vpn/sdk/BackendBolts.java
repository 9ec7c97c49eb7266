/*
 * Wraps a CarrierBackend in Task results for the login state and the remote config fetch.
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Task;

class BackendBolts {
    private final CarrierBackend backend;

    BackendBolts(CarrierBackend backend) {
        this.backend = backend;
    }

    Task<Boolean> isLoggedIn() {
        // Logged in means only that a token is stored, and the returned task is already complete.
        return Task.forResult(backend.getAccessToken() != null);
    }

    Task<CallbackData> remoteConfig() {
        return backend.remoteConfig();
    }
}
