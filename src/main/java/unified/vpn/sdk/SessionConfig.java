/*
 * VPN session settings. The reason is mutable, and Gson saves it under "reason".
 */
package unified.vpn.sdk;

public class SessionConfig {
    String reason;

    public SessionConfig(String reason) {
        this.reason = reason;
    }

    public void updateReason(String reason) {
        this.reason = reason;
    }
}
