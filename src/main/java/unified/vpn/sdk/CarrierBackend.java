/*
 * Per-carrier backend that reads the stored token and fetches the remote config with it.
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Task;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

class CarrierBackend {
    private final ClientInfo clientInfo;
    private final AccessTokenRepository tokenRepository;

    CarrierBackend(ClientInfo clientInfo, AccessTokenRepository tokenRepository) {
        this.clientInfo = clientInfo;
        this.tokenRepository = tokenRepository;
    }

    String getAccessToken() {
        return tokenRepository.getAccessToken();
    }

    Task<CallbackData> remoteConfig() {
        return Task.callInBackground(() -> {
            URL url = new URL(clientInfo.getBaseUrl() + "/remote-config?access_token="
                    + URLEncoder.encode(getAccessToken(), "UTF-8"));
            // The \A delimiter makes next() return the whole body as one token, and an empty body
            // throws.
            try (Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A")) {
                return new CallbackData(scanner.next());
            }
        });
    }
}
