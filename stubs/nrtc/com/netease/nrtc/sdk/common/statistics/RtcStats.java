// Stand-in for NetEase NRTC (RTC engine) RtcStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.sdk.common.statistics;

public class RtcStats {
    public int freezeSessionRate;

    public long uid;

    public long duration;
}
