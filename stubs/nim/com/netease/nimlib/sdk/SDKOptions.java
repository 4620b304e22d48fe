// Stand-in for the NetEase NIM SDK's SDKOptions (no option is read by the stand-in).
package com.netease.nimlib.sdk;

/**
 * Has no fields here, unlike the NIM SDK's SDKOptions, which holds many option fields.
 */
public class SDKOptions {
}
