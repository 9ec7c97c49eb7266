/*
 * Storage over the "remote_config" file, kept separate from the main "unified_sdk" storage.
 */
package unified.vpn.sdk;

import android.content.Context;

class RemoteConfigAccess extends KeyValueStorage {
    RemoteConfigAccess(Context context) {
        super(context, "remote_config");
    }
}
