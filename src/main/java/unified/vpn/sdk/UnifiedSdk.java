package unified.vpn.sdk;

import android.content.Context;

/**
 * Public SDK entry point. Its instances share process-wide state, which getInstance sets up only
 * once.
 */
public interface UnifiedSdk {

    /**
     * Each call returns a new object over that shared state.
     */
    static UnifiedSdk getInstance(Context context, ClientInfo clientInfo, UnifiedSdkConfig config) {
        UnifiedSdkGlobal.init(context);
        return new UnifiedSdkConcrete(clientInfo, config);
    }

    /**
     * Calls success at once on the caller's thread and never calls failure.
     */
    static void getVpnState(Callback<VpnState> callback) {
        callback.success(DepsLocator.instance().provide(RemoteVpnBolts.class).state);
    }

    Vpn getVpn();

    Config getConfig();

    RemoteConfig getRemoteConfig();

    Backend getBackend();

    Cnl getCnl();

    void clear();

    void getInfo(Callback<SdkInfo> callback);
}
