// Stand-in for the VPN service (a device): keeps its state and session, posting each switch on the EventBus.
package unified.vpn.sdk;

import android.util.Pair;

class RemoteVpnBolts {
    private final EventBus eventBus;
    volatile VpnState state = VpnState.IDLE;
    SessionConfig session;

    RemoteVpnBolts(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    synchronized void switchTo(VpnState next, SessionConfig session, ClientInfo clientInfo) {
        VpnState left = state;
        state = next;
        this.session = session;
        eventBus.post(new StateSwitchEvent(new Pair<>(left, clientInfo)));
    }
}
