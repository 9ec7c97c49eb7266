/*
 * Receives an asynchronous result: a value on success, or a VpnException on failure.
 */
package unified.vpn.sdk;

public interface Callback<T> {
    void success(T value);

    void failure(VpnException e);
}
