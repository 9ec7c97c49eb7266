/*
 * Chooses the executor that runs callbacks for a CallbackMode.
 */
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class UnifiedSdkDeps {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    static Executor executor(UnifiedSdkConfig.CallbackMode mode) {
        if (mode == UnifiedSdkConfig.CallbackMode.UI) {
            // UI mode posts to the main thread. Otherwise one shared single thread runs the
            // callbacks in order.
            return new Handler(Looper.getMainLooper())::post;
        }
        return BACKGROUND;
    }
}
