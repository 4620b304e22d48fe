// Stand-in for NetEase NRTC (RTC engine) ResolutionLevel: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public class ResolutionLevel {
    public static int fromSize(int a0, int a1) { return 0; }
}
