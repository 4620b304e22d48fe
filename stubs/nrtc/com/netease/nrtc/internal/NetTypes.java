// Stand-in for NetEase NRTC (RTC engine) NetTypes: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class NetTypes {
    public static int describe(int a0) { return 0; }
}
