/*
 * Synchronous in-process event bus: post calls every registered listener, in order, on the posting
 * thread.
 */
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

class EventBus {
    /**
     * The list is copy-on-write, so listeners may register or cancel during a post, and post
     * iterates a snapshot.
     */
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    BusSubscription register(Consumer<Object> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }

    interface BusSubscription {
        void cancel();
    }
}
