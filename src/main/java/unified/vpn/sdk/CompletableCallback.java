/*
 * Completion notice without a value. EMPTY ignores it, for callers that do not wait.
 */
package unified.vpn.sdk;

public interface CompletableCallback {
    CompletableCallback EMPTY = () -> {
    };

    void complete();
}
