/*
 * Looks up one carrier's access token in key-value storage.
 */
package unified.vpn.sdk;

class AccessTokenRepository {
    private final KeyValueStorage storage;
    private final String carrierId;

    AccessTokenRepository(KeyValueStorage storage, String carrierId) {
        this.storage = storage;
        this.carrierId = carrierId;
    }

    String getAccessToken() {
        // The key is "access_token_" plus the carrier id, e.g. "access_token_login-a". The result
        // is null when nothing is stored under that key.
        return storage.getString("access_token_" + carrierId);
    }
}
