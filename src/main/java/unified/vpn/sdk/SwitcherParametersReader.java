/*
 * Has no state or methods. UnifiedSdkGlobal registers one shared instance.
 */
package unified.vpn.sdk;

class SwitcherParametersReader {
}
