/*
 * Builds a RemoteConfigLoader for one carrier from an options map, and returns null when the map
 * or its "client" entry is missing. A "backend" entry is reused when present. Otherwise a new
 * carrier backend is built that routes under the "remote-config" name. The loader gets a source
 * that reads remote config through that backend, a repository keyed by the carrier id, and the
 * shared storage and event bus.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.bolts.Task;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Executors;

import unified.vpn.sdk.client.core.BuildConfig;

class RemoteConfigLoaderFactory implements DepsLocator.DepsFactory<RemoteConfigLoader> {
    @NonNull
    private final Context context;
    private UnifiedSdkConfigSource configSource;
    @NonNull
    private final Gson gson;
    @NonNull
    private final KeyValueStorage keyValueStorage;
    @NonNull
    private final EventBus eventBus;

    public RemoteConfigLoaderFactory(
            @NonNull Context context,
            @NonNull UnifiedSdkConfigSource configSource,
            @NonNull Gson gson,
            @NonNull KeyValueStorage keyValueStorage,
            @NonNull EventBus eventBus
    ) {
        this.context = context;
        this.configSource = configSource;
        this.gson = gson;
        this.keyValueStorage = keyValueStorage;
        this.eventBus = eventBus;
    }

    @Nullable
    @Override
    public RemoteConfigLoader create(@Nullable Map<String, Object> opts) {
        if (opts == null) {
            return null;
        }

        // A value of another type under "client" throws ClassCastException here instead of
        // returning null.
        ClientInfo clientInfo = (ClientInfo) opts.get("client");
        if (clientInfo == null) {
            return null;
        }

        // The same cast rule applies to "backend"; a missing entry is handled below, but a wrongly
        // typed one throws.
        CarrierBackend backend = (CarrierBackend) opts.get("backend");
        if (backend == null) {
            // This is the fallback path only. A caller that already owns a backend, such as
            // UnifiedSdkConcrete, passes it in so that the loader shares that backend.
            RemoteVpnBolts remoteVpnBolts = DepsLocator.instance().provide(RemoteVpnBolts.class);
            Pair<String, Integer> appVersion = AndroidExtensions.getAppVersion(context);
            // Each fallback backend gets its own new single-thread executor, separate from any
            // executor chosen by SDK mode.
            backend = CarrierFactory.createBackend(
                    context,
                    clientInfo,
                    BuildConfig.VERSION_NAME,
                    appVersion.first,
                    new RouterProvider(
                            configSource,
                            "remote-config",
                            remoteVpnBolts
                    ),
                    Executors.newSingleThreadExecutor()
            );
        }

        // The access object is fetched from the locator on every call, so each loader's repository
        // uses whatever instance the locator provides then.
        RemoteConfigAccess remoteConfigAccess = DepsLocator.instance().provide(RemoteConfigAccess.class);

        // A single wrapper serves both methods of the anonymous source, so the login check and the
        // load go through the same backend.
        BackendBolts backendBolts = new BackendBolts(backend);
        return new RemoteConfigLoader(
                keyValueStorage,
                new RemoteConfigSource() {
                    @NonNull
                    @Override
                    public Task<Boolean> canLoad() {
                        // The loader can check this before loading, so remote config is requested
                        // only while the backend reports a logged-in user.
                        return backendBolts.isLoggedIn();
                    }

                    @NonNull
                    @Override
                    public Task<CallbackData> load() {
                        return backendBolts.remoteConfig();
                    }
                },
                clientInfo.getCarrierId(),
                new RemoteConfigRepository(
                        gson,
                        remoteConfigAccess,
                        clientInfo.getCarrierId()
                ),
                eventBus
        );
    }
}
