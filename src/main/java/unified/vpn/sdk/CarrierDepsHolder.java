/*
 * Per-carrier objects keyed by carrier id. These are plain HashMaps, so access from more than one
 * thread needs outside locking.
 */
package unified.vpn.sdk;

import java.util.HashMap;
import java.util.Map;

class CarrierDepsHolder {
    final Map<String, CarrierBackend> backends = new HashMap<>();
    final Map<String, CarrierVpn> vpns = new HashMap<>();
    final Map<String, Config> configs = new HashMap<>();
}
