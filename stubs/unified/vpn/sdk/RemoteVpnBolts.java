// Stand-in for the link to the VPN service, a device that is not rebuilt: it keeps the service's state and
// session, and posts each switch on the EventBus as the service would report it.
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
