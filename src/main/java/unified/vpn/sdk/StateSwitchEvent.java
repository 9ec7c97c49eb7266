/*
 * Event for a VPN state switch, pairing a VpnState with the switching client's info.
 */
package unified.vpn.sdk;

import android.util.Pair;

class StateSwitchEvent {
    private final Pair<VpnState, ClientInfo> state;

    StateSwitchEvent(Pair<VpnState, ClientInfo> state) {
        this.state = state;
    }

    Pair<VpnState, ClientInfo> getState() {
        return state;
    }
}
