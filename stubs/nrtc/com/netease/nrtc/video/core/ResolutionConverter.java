// Stand-in for NetEase NRTC (RTC engine) ResolutionConverter: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.core;

import com.netease.nrtc.video.engine.VideoResolution;

public class ResolutionConverter {
    public static int toLevel(int a0, int a1) { return 0; }

    public static VideoResolution fromLevel(int level) {
        return VideoResolution.ofLevel(level);
    }
}
