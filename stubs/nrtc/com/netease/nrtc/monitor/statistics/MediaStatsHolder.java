// Stand-in for NetEase NRTC (RTC engine) MediaStatsHolder: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor.statistics;

public class MediaStatsHolder {
    public int bitrate;

    public int frameRate;
}
