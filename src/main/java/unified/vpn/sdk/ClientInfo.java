/*
 * Immutable per-client settings: the carrier id, the server base URL, and whether the device id is
 * used raw.
 */
package unified.vpn.sdk;

public class ClientInfo {
    /**
     * The carrier id keys the access token, the stored remote config and the per-carrier maps.
     */
    private final String carrierId;
    private final String baseUrl;
    private final boolean clearDeviceId;

    public ClientInfo(String carrierId, String baseUrl, boolean clearDeviceId) {
        this.carrierId = carrierId;
        this.baseUrl = baseUrl;
        this.clearDeviceId = clearDeviceId;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isClearDeviceId() {
        return clearDeviceId;
    }
}
