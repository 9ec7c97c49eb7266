/*
 * Builds a carrier backend whose tokens come from the shared KeyValueStorage.
 */
package unified.vpn.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

class CarrierFactory {
    static CarrierBackend createBackend(Context context, ClientInfo clientInfo, String sdkVersion, String appVersion,
            RouterProvider routerProvider, Executor executor) {
        // UnifiedSdkGlobal.init must run first, or DepsLocator returns null storage and later
        // token reads throw.
        return new CarrierBackend(clientInfo, new AccessTokenRepository(
                DepsLocator.instance().provide(KeyValueStorage.class), clientInfo.getCarrierId()));
    }
}
