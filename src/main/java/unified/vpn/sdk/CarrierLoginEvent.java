/*
 * Event carrying the id of a carrier that logged in, sent over the EventBus.
 */
package unified.vpn.sdk;

class CarrierLoginEvent {
    private final String carrier;

    CarrierLoginEvent(String carrier) {
        this.carrier = carrier;
    }

    String getCarrier() {
        return carrier;
    }
}
