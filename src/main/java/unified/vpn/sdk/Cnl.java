/*
 * Marker interface with no methods, implemented by CarrierCnl.
 */
package unified.vpn.sdk;

interface Cnl {
}
