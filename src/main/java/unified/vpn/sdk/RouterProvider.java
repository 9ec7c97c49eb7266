/*
 * Built from the config source, a name and the shared RemoteVpnBolts.
 */
package unified.vpn.sdk;

class RouterProvider {
    RouterProvider(UnifiedSdkConfigSource configSource, String name, RemoteVpnBolts remoteVpnBolts) {
    }
}
