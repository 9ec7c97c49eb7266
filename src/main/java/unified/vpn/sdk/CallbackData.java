/*
 * Holds a response body as raw text, such as the fetched remote config.
 */
package unified.vpn.sdk;

class CallbackData {
    final String body;

    CallbackData(String body) {
        this.body = body;
    }
}
