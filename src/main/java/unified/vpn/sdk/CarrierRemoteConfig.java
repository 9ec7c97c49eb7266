/*
 * A carrier's RemoteConfig, built from a remote config repository and a loader.
 */
package unified.vpn.sdk;

class CarrierRemoteConfig implements RemoteConfig {
    CarrierRemoteConfig(RemoteConfigRepository repository, RemoteConfigLoader loader) {
    }
}
