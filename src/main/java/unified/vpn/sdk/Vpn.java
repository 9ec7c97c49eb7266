/*
 * Starts a VPN session and reports completion through a callback.
 */
package unified.vpn.sdk;

public interface Vpn {
    void start(SessionConfig session, CompletableCallback callback);
}
