/*
 * Saves and reloads the last started session as JSON under the key "last_start".
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Task;
import com.google.gson.Gson;

class UnifiedSdkConfigSource {
    private final KeyValueStorage storage;
    private final Gson gson;

    UnifiedSdkConfigSource(KeyValueStorage storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    void saveLastStart(SessionConfig session) {
        storage.putString("last_start", gson.toJson(session));
    }

    Task<SessionConfig> loadLastStart() {
        // With nothing saved, getString gives null and Gson returns null, so the task holds null.
        return Task.forResult(gson.fromJson(storage.getString("last_start"), SessionConfig.class));
    }
}
