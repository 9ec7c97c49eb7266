/*
 * Carrier configuration with no fields, so instances differ only by identity.
 */
package unified.vpn.sdk;

class Config {
}
