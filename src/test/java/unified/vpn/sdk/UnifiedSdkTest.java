/*
 * Robolectric tests of remote config loading on login, restart of the last session after a drop,
 * and device info. All SDK instances share one set of services, since UnifiedSdkGlobal builds them
 * only on the first init.
 */
package unified.vpn.sdk;

import static org.junit.Assert.*;

import android.provider.Settings;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSdkTest {
    private static UnifiedSdk sdk(String carrierId, String baseUrl, boolean clearDeviceId) {
        return UnifiedSdk.getInstance(RuntimeEnvironment.getApplication(), new ClientInfo(carrierId, baseUrl,
                clearDeviceId), new UnifiedSdkConfig(UnifiedSdkConfig.CallbackMode.BACKGROUND));
    }

    private static <T> T provide(Class<T> type) {
        return DepsLocator.instance().provide(type);
    }

    @Test
    public void loginOfItsCarrierLoadsRemoteConfig() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Only one response is queued, and the single expected request takes it.
            server.enqueue(new MockResponse().setBody("{}"));
            String baseUrl = "http://localhost:" + server.getPort();
            sdk("login-a", baseUrl, true);
            sdk("login-b", baseUrl, true);
            KeyValueStorage storage = provide(KeyValueStorage.class);
            storage.putString("access_token_login-a", "token-a");
            // login-b logs in before its token is stored. The request count asserted below shows
            // that no fetch may follow.
            provide(EventBus.class).post(new CarrierLoginEvent("login-b"));
            storage.putString("access_token_login-b", "token-b");
            provide(EventBus.class).post(new CarrierLoginEvent("login-a"));

            // The one request must carry login-a's token, matching the path that CarrierBackend
            // builds.
            assertEquals("/remote-config?access_token=token-a", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            RemoteConfigAccess access = provide(RemoteConfigAccess.class);
            // Storing happens asynchronously, so the test polls up to 100 times at 50 ms, about
            // five seconds.
            for (int i = 0; i < 100 && access.getString("login-a") == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("{}", access.getString("login-a"));
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void droppedVpnRestartsLastSessionUntilCleared() {
        // The RemoteConfigLoader factory is expected to give null for null options and for empty
        // options.
        assertNull(provide(RemoteConfigLoader.class));
        assertNull(DepsLocator.instance().provide(RemoteConfigLoader.class, new HashMap<>()));
        UnifiedSdk sdk = sdk("vpn", null, true);
        // getConfig must return the very instance kept for carrier "vpn".
        assertSame(sdk.getConfig(), provide(CarrierDepsHolder.class).configs.get("vpn"));
        RemoteVpnBolts service = provide(RemoteVpnBolts.class);

        sdk.getVpn().start(new SessionConfig("m_ui"), CompletableCallback.EMPTY);
        // A drop reported for another carrier must leave the VPN idle.
        service.switchTo(VpnState.IDLE, null, new ClientInfo("vpn-other", null, true));
        assertEquals(VpnState.IDLE, service.state);
        sdk.getVpn().start(new SessionConfig("m_ui"), CompletableCallback.EMPTY);
        // A drop for this carrier must restart the saved session at once, on this thread, with
        // reason "a_network" replacing "m_ui".
        service.switchTo(VpnState.IDLE, null, new ClientInfo("vpn", null, true));
        assertEquals("a_network", service.session.reason);

        // Clearing must leave the VPN IDLE, with no restart.
        sdk.clear();
        assertEquals(VpnState.IDLE, service.state);
    }

    private static SdkInfo info(UnifiedSdk sdk) throws Exception {
        CompletableFuture<SdkInfo> result = new CompletableFuture<>();
        sdk.getInfo(new Callback<SdkInfo>() {
            @Override
            public void success(SdkInfo value) {
                result.complete(value);
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        // A failure leaves the future incomplete, so this throws TimeoutException after five
        // seconds.
        return result.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void infoReportsDeviceIdCarrierAndToken() throws Exception {
        UnifiedSdk sdk = sdk("info", null, true);
        provide(KeyValueStorage.class).putString("access_token_info", "token");
        // Before ANDROID_ID is set, the device id is expected to be an empty string, not null.
        assertEquals("", info(sdk).deviceId);

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device");
        SdkInfo info = info(sdk);
        assertEquals("device", info.deviceId);
        assertEquals("info", info.carrierId);
        assertEquals("token", info.accessToken);
        // With clearDeviceId false, the same device must get different ids for different carriers.
        assertNotEquals(info(sdk("info-a", null, false)).deviceId, info(sdk("info-b", null, false)).deviceId);
    }
}
