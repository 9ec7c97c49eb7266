/*
 * Process-wide setup. The first init builds the shared services and registers them in DepsLocator
 * for every later SDK instance.
 */
package unified.vpn.sdk;

import android.content.Context;

import com.google.gson.Gson;

class UnifiedSdkGlobal {
    /**
     * Set once by init. Before that it is null, so getInstance returns null and getContext throws.
     */
    private static UnifiedSdkGlobal instance;

    private final Context context;
    final UnifiedSdkConfigSource configSource;

    private UnifiedSdkGlobal(Context context) {
        this.context = context;
        Gson gson = new Gson();
        KeyValueStorage storage = new KeyValueStorage(context, "unified_sdk");
        EventBus eventBus = new EventBus();
        configSource = new UnifiedSdkConfigSource(storage, gson);
        // Each object is keyed by its own class, so lookups must use exactly these types.
        DepsLocator.instance().register(gson, storage, eventBus, configSource, new RemoteVpnBolts(eventBus),
                new RemoteConfigAccess(context), new SwitcherParametersReader(), new DeviceIDProvider(context),
                new CarrierDepsHolder());
        DepsLocator.instance().registerFactory(RemoteConfigLoader.class,
                new RemoteConfigLoaderFactory(context, configSource, gson, storage, eventBus));
    }

    static synchronized void init(Context context) {
        if (instance == null) {
            // Later calls keep the first context. The application context is held, not the
            // caller's.
            instance = new UnifiedSdkGlobal(context.getApplicationContext());
        }
    }

    static UnifiedSdkGlobal getInstance() {
        return instance;
    }

    static Context getContext() {
        return instance.context;
    }
}
