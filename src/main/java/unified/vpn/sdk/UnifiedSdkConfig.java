/*
 * Client settings. CallbackMode picks main-thread or background delivery of callbacks.
 */
package unified.vpn.sdk;

public class UnifiedSdkConfig {
    public enum CallbackMode { UI, BACKGROUND }

    private final CallbackMode mode;

    public UnifiedSdkConfig(CallbackMode mode) {
        this.mode = mode;
    }

    public CallbackMode getMode() {
        return mode;
    }
}
