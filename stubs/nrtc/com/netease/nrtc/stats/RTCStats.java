// Stand-in for NetEase NRTC (RTC engine) RTCStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

public class RTCStats {
    public int toJson() { return 0; }
}
