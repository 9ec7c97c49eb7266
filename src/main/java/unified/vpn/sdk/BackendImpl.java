/*
 * Implements the public Backend by passing each call to a CarrierBackend, with no state or checks
 * of its own.
 */
package unified.vpn.sdk;

class BackendImpl implements Backend {
    private final CarrierBackend carrierBackend;

    BackendImpl(CarrierBackend carrierBackend) {
        this.carrierBackend = carrierBackend;
    }

    @Override
    public String getAccessToken() {
        return carrierBackend.getAccessToken();
    }
}
