/*
 * Reads the device's ANDROID_ID setting anew on each call, giving null when the setting is absent.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.provider.Settings;

class DeviceIDProvider {
    private final Context context;

    DeviceIDProvider(Context context) {
        this.context = context;
    }

    String provide() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
