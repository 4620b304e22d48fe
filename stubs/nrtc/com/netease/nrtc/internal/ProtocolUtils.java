// Stand-in for NetEase NRTC (RTC engine) ProtocolUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class ProtocolUtils {
    public static int defaultValue(int a0) { return 0; }
}
