/*
 * The two VPN states: IDLE after a stop and CONNECTED after a start.
 */
package unified.vpn.sdk;

public enum VpnState {
    IDLE,
    CONNECTED
}
