/*
 * Marker interface for remote configuration, implemented by CarrierRemoteConfig.
 */
package unified.vpn.sdk;

interface RemoteConfig {
}
