// Stand-in for NetEase NRTC (RTC engine) VideoFormat: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public class VideoFormat {
    public int frameRate;

    public int width;

    public int height;
}
