/*
 * Public view of a carrier backend that exposes its stored access token.
 */
package unified.vpn.sdk;

public interface Backend {
    String getAccessToken();
}
