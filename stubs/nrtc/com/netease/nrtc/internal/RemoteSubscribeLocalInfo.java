// Stand-in for NetEase NRTC (RTC engine) RemoteSubscribeLocalInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class RemoteSubscribeLocalInfo {
    public int a() { return 0; }

    public int getType() { return 0; }
}
