/*
 * String storage over one named, private SharedPreferences file.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.content.SharedPreferences;

class KeyValueStorage {
    private final SharedPreferences prefs;

    KeyValueStorage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    String getString(String key) {
        return prefs.getString(key, null);
    }

    void putString(String key, String value) {
        // apply() updates memory at once and writes to disk later, so a getString that follows
        // sees the new value.
        prefs.edit().putString(key, value).apply();
    }
}
