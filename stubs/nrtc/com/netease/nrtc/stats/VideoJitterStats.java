// Stand-in for NetEase NRTC (RTC engine) VideoJitterStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class VideoJitterStats {
    public static VideoJitterStats obtain() { return new VideoJitterStats(); }

    public void setVideoStuckTimes(long a0) {
    }

    public long getFreezeTime() { return 0; }

    public int getJitterDelay() { return 0; }

    public int getRenderFrameRate() { return 0; }

    public int getReceiveFrameRate() { return 0; }

    public int recycle() { return 0; }
}
