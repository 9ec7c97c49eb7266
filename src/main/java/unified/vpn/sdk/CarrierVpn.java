/*
 * Starts and stops one carrier's VPN session by switching the shared RemoteVpnBolts state and
 * recording the last session started.
 */
package unified.vpn.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

class CarrierVpn {
    private final RemoteVpnBolts remoteVpnBolts;
    private final ClientInfo clientInfo;
    private final UnifiedSdkConfigSource configSource;
    private final Executor executor;

    CarrierVpn(Context context, RemoteVpnBolts remoteVpnBolts, BackendBolts backendBolts, ClientInfo clientInfo,
            UnifiedSdkConfigSource configSource, EventBus eventBus, SwitcherParametersReader reader, Executor executor) {
        this.remoteVpnBolts = remoteVpnBolts;
        this.clientInfo = clientInfo;
        this.configSource = configSource;
        this.executor = executor;
    }

    void start(SessionConfig session, CompletableCallback callback) {
        // The session is saved before the switch, so anything reacting to the switch already finds
        // it as the last start.
        configSource.saveLastStart(session);
        remoteVpnBolts.switchTo(VpnState.CONNECTED, session, clientInfo);
        // Completion goes through the callback executor. A null callback throws here, after the
        // switch has already happened.
        executor.execute(callback::complete);
    }

    void stop() {
        remoteVpnBolts.switchTo(VpnState.IDLE, null, clientInfo);
    }
}
