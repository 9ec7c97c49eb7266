/*
 * Carrier-specific Cnl, built from the carrier id and the SDK's shared services.
 */
package unified.vpn.sdk;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

class CarrierCnl implements Cnl {
    CarrierCnl(Gson gson, KeyValueStorage prefs, String carrierId, EventBus eventBus, Executor executor,
            Executor callbackExecutor) {
    }
}
