/*
 * Public Vpn over one CarrierVpn. Calling clear stops it, switching the service to IDLE.
 */
package unified.vpn.sdk;

class VpnImpl implements Vpn {
    private final CarrierVpn carrierVpn;

    VpnImpl(CarrierVpn carrierVpn) {
        this.carrierVpn = carrierVpn;
    }

    @Override
    public void start(SessionConfig session, CompletableCallback callback) {
        carrierVpn.start(session, callback);
    }

    void clear() {
        carrierVpn.stop();
    }
}
