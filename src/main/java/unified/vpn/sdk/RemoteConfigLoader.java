/*
 * After a delay, fetches a config from its source when allowed and stores the body.
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Task;

class RemoteConfigLoader {
    private final RemoteConfigSource source;
    private final RemoteConfigRepository repository;

    RemoteConfigLoader(KeyValueStorage storage, RemoteConfigSource source, String carrierId,
            RemoteConfigRepository repository, EventBus eventBus) {
        this.source = source;
        this.repository = repository;
    }

    void loadConfig(long delayMs) {
        // Returns at once. The delay, the check and the fetch all run later in a task chain that
        // nothing waits on.
        Task.delay(delayMs).continueWith(delay -> source.canLoad().continueWith(canLoad -> {
            if (canLoad.getResult()) {
                source.load().continueWith(load -> {
                    // The body is stored under the repository's carrier id and replaces any
                    // earlier config.
                    repository.store(load.getResult().body);
                    return null;
                });
            }
            return null;
        }));
    }
}
