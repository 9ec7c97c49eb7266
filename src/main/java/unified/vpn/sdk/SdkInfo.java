/*
 * Public snapshot of the device id, carrier id and access token, with final fields.
 */
package unified.vpn.sdk;

public class SdkInfo {
    public final String deviceId;
    public final String carrierId;
    public final String accessToken;

    SdkInfo(String deviceId, String carrierId, String accessToken) {
        this.deviceId = deviceId;
        this.carrierId = carrierId;
        this.accessToken = accessToken;
    }
}
