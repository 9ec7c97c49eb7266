/*
 * Process-wide registry of shared instances and factories, keyed by exact class and looked up by
 * type.
 */
package unified.vpn.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DepsLocator {
    private static final DepsLocator INSTANCE = new DepsLocator();

    private final Map<Class<?>, Object> shared = new ConcurrentHashMap<>();
    private final Map<Class<?>, DepsFactory<?>> factories = new ConcurrentHashMap<>();

    static DepsLocator instance() {
        return INSTANCE;
    }

    void register(Object... objects) {
        for (Object object : objects) {
            // Objects are keyed by their runtime class, so a subclass such as RemoteConfigAccess
            // never answers a KeyValueStorage lookup. A second object of the same class replaces
            // the first.
            shared.put(object.getClass(), object);
        }
    }

    <T> void registerFactory(Class<T> type, DepsFactory<T> factory) {
        factories.put(type, factory);
    }

    <T> T provide(Class<T> type) {
        return provide(type, null);
    }

    <T> T provide(Class<T> type, Map<String, Object> opts) {
        DepsFactory<?> factory = factories.get(type);
        // A factory takes precedence over a shared instance. With neither, the result is null.
        return type.cast(factory != null ? factory.create(opts) : shared.get(type));
    }

    interface DepsFactory<T> {
        T create(Map<String, Object> opts);
    }
}
