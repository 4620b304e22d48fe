// Stand-in for NetEase NRTC (RTC engine) VideoRecvState: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public class VideoRecvState {
    public int stuckTimes;

    public int width;

    public int height;

    public int frameRate;
}
