/*
 * Supplies remote config: canLoad decides whether loading may happen, and load returns the body.
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Task;

interface RemoteConfigSource {
    Task<Boolean> canLoad();

    Task<CallbackData> load();
}
