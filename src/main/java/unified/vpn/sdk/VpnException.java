/*
 * Checked exception handed to Callback.failure when an SDK call fails.
 */
package unified.vpn.sdk;

public class VpnException extends Exception {
}
