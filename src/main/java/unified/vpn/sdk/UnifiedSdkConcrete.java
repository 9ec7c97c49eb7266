/*
 * Wires up one carrier's SDK instance. Shared dependencies come from DepsLocator, and a single
 * CarrierBackend is built and used by the VPN, the backend facade, the remote-config loader and
 * the config. The backend, VPN and config are registered in CarrierDepsHolder under the carrier
 * id. An event-bus subscription reloads remote config when this carrier logs in. It also restarts
 * the last saved session when an event for this carrier reports CONNECTED while the current state
 * is IDLE. clear() tears down the subscription, the VPN and the CNL executor, and the getters
 * return the objects built in the constructor.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unified.vpn.sdk.client.core.BuildConfig;

class UnifiedSdkConcrete implements UnifiedSdk {

    @NonNull
    private final VpnImpl vpn;
    @NonNull
    private final BackendImpl backend;
    @NonNull
    private final Config config;
    @NonNull
    private final RemoteConfig remoteConfig;
    @NonNull
    private final DeviceIDProvider deviceIDProvider;
    @NonNull
    private final EventBus.BusSubscription busSubscription;
    @NonNull
    private final CarrierCnl cnl;
    /**
     * This executor is owned by this instance: it is given to CarrierCnl and shut down in clear().
     */
    @NonNull
    private final ExecutorService cnlExecutor = Executors.newSingleThreadExecutor();

    @NonNull
    private final ClientInfo clientInfo;


    private final EventBus eventBus;

    UnifiedSdkConcrete(@NonNull ClientInfo clientInfo, @NonNull UnifiedSdkConfig config) {
        this.clientInfo = clientInfo;

        CarrierDepsHolder carrierDepsHolder = DepsLocator.instance().provide(CarrierDepsHolder.class);

        KeyValueStorage prefs = DepsLocator.instance().provide(KeyValueStorage.class);

        UnifiedSdkConfigSource configSource = DepsLocator.instance().provide(UnifiedSdkConfigSource.class);

        SwitcherParametersReader startHelper = DepsLocator.instance().provide(SwitcherParametersReader.class);

        deviceIDProvider = DepsLocator.instance().provide(DeviceIDProvider.class);

        eventBus = DepsLocator.instance().provide(EventBus.class);
        Context context = UnifiedSdkGlobal.getContext();
        // Only the first element of the pair, the app version name, is passed on below.
        Pair<String, Integer> appVersion = AndroidExtensions.getAppVersion(UnifiedSdkGlobal.getContext());

        RemoteVpnBolts remoteVpnBolts = DepsLocator.instance().provide(RemoteVpnBolts.class);
        // The "client" tag separates this router from the "remote-config" router that the loader
        // factory builds when it has no backend.
        RouterProvider routerProvider = new RouterProvider(
                configSource,
                "client",
                remoteVpnBolts
        );
        // The backend and the VPN both run on the executor that UnifiedSdkDeps picks for the
        // configured mode.
        CarrierBackend carrierBackend = CarrierFactory.createBackend(
                context,
                clientInfo,
                BuildConfig.VERSION_NAME,
                appVersion.first,
                routerProvider,
                UnifiedSdkDeps.executor(config.getMode()));

        CarrierVpn carrierVpn = new CarrierVpn(
                UnifiedSdkGlobal.getContext(),
                remoteVpnBolts,
                new BackendBolts(carrierBackend),
                clientInfo,
                configSource,
                eventBus,
                startHelper,
                UnifiedSdkDeps.executor(config.getMode())
        );

        // These entries are keyed by carrier id, so several carriers can each register their own
        // backend and VPN.
        carrierDepsHolder.backends.put(clientInfo.getCarrierId(), carrierBackend);
        carrierDepsHolder.vpns.put(clientInfo.getCarrierId(), carrierVpn);

        vpn = new VpnImpl(carrierVpn);

        backend = new BackendImpl(carrierBackend);


        Gson gson = DepsLocator.instance().provide(Gson.class);

        cnl = new CarrierCnl(
                gson,
                prefs,
                clientInfo.getCarrierId(),
                eventBus,
                cnlExecutor,
                UnifiedSdkDeps.executor(config.getMode())
        );

        // The options carry this instance's client and backend, so the remote-config loader reuses
        // this backend instead of building its own. The same map also goes to
        // CarrierConfigFactory.
        Map<String, Object> opts = new HashMap<>();
        opts.put("client", clientInfo);
        opts.put("backend", carrierBackend);
        RemoteConfigLoader remoteConfigLoader = DepsLocator.instance().provide(RemoteConfigLoader.class, opts);
        RemoteConfigAccess remoteConfigAccess = DepsLocator.instance().provide(RemoteConfigAccess.class);

        // This repository is a separate instance from the one inside the loader, built from the
        // same gson, access object and carrier id.
        RemoteConfigRepository remoteConfigRepository = new RemoteConfigRepository(
                gson,
                remoteConfigAccess,
                clientInfo.getCarrierId()
        );

        remoteConfig = new CarrierRemoteConfig(
                remoteConfigRepository,
                remoteConfigLoader
        );

        AccessTokenRepository tokenRepository = new AccessTokenRepository(prefs, clientInfo.getCarrierId());
        // The token is supplied as a method reference, so the config reads the stored token when
        // it needs it instead of a copy taken now.
        this.config = CarrierConfigFactory.create(opts, gson, tokenRepository::getAccessToken, prefs, clientInfo.getCarrierId(),
                appVersion.first, BuildConfig.VERSION_NAME);
        carrierDepsHolder.configs.put(clientInfo.getCarrierId(), this.config);


        // The bus delivers events for every carrier, so each branch below first checks the carrier
        // id.
        busSubscription = eventBus.register(event -> {
            if (event instanceof CarrierLoginEvent) {
                CarrierLoginEvent loginEvent = (CarrierLoginEvent) event;
                if (loginEvent.getCarrier().equals(clientInfo.getCarrierId())) {
                    // A login by any other carrier is ignored, and only this carrier's login
                    // triggers a config load.
                    remoteConfigLoader.loadConfig(0);
                }
            }

            if (event instanceof StateSwitchEvent) {
                StateSwitchEvent stateSwitchEvent = (StateSwitchEvent) event;
                // The second element of the event's state pair carries the carrier id, and events
                // for other carriers stop here.
                if (!stateSwitchEvent.getState().second.getCarrierId().equals(clientInfo.getCarrierId())) {
                    return;
                }
                // The current state is fetched asynchronously and then compared with the state the
                // event reports.
                UnifiedSdk.getVpnState(new Callback<VpnState>() {
                    @Override
                    public void success(@NonNull VpnState vpnState) {
                        // For example, an event saying CONNECTED while the fetched state is IDLE
                        // restarts the session. An event saying CONNECTED while the VPN is still
                        // CONNECTED does nothing.
                        if (stateSwitchEvent.getState().first == VpnState.CONNECTED
                                && vpnState == VpnState.IDLE) {
                            UnifiedSdkGlobal.getInstance()
                                    .configSource
                                    .loadLastStart()
                                    .continueWith(res -> {
                                        SessionConfig last = res.getResult();
                                        // With no saved start there is nothing to resume, so the
                                        // restart is skipped.
                                        if (last != null) {
                                            last.updateReason("a_network");
                                            // The restart's result is dropped through the empty
                                            // callback.
                                            vpn.start(last, CompletableCallback.EMPTY);
                                        }
                                        return null;
                                    });
                        }
                    }

                    @Override
                    public void failure(@NonNull VpnException e) {

                    }
                });

            }
        });
    }


    @Override
    public void clear() {
        // The subscription is cancelled first so that no event handler can start the VPN while it
        // is being cleared.
        busSubscription.cancel();
        vpn.clear();
        cnlExecutor.shutdown();
    }

    @Override
    @NonNull
    public Vpn getVpn() {
        return vpn;
    }

    @NonNull
    @Override
    public Config getConfig() {
        return config;
    }


    @NonNull
    @Override
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @NonNull
    @Override
    public Backend getBackend() {
        return backend;
    }

    @Override
    public void getInfo(@NonNull final Callback<SdkInfo> callback) {
        // Device info is gathered on a background thread, and the callback is invoked on that
        // thread, not the caller's.
        Task.callInBackground(() -> {
            final DeviceInfo deviceInfo = DeviceInfo.from(UnifiedSdkGlobal.getContext(), deviceIDProvider);
            final Map<String, String> deviceInfoFields = deviceInfo.asMap(null, clientInfo.getCarrierId(), clientInfo.isClearDeviceId());
            final String deviceId = deviceInfoFields.get("device_id");
            // A missing device_id is reported as an empty string, so SdkInfo never receives null
            // for it.
            if (deviceId != null) {
                callback.success(new SdkInfo(deviceId, clientInfo.getCarrierId(), backend.getAccessToken()));
            } else {
                callback.success(new SdkInfo("", clientInfo.getCarrierId(), backend.getAccessToken()));
            }
            return null;
        });
    }

    @NonNull
    @Override
    public Cnl getCnl() {
        return cnl;
    }

}
