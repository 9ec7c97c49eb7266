package unified.vpn.sdk;

import java.util.Map;
import java.util.HashMap;

class CarrierDepsHolder {
    final Map<String, CarrierBackend> backends = new HashMap<>();
    final Map<String, CarrierVpn> vpns = new HashMap<>();
    final Map<String, Config> configs = new HashMap<>();
}
