// Stand-in for NetEase NRTC (RTC engine) FileStatsCollector: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor;

public class FileStatsCollector {
    public boolean init() { return false; }

    public void start(long a0) {
    }

    public long getSignalElapsed() { return 0; }

    public long getConnectElapsed() { return 0; }

    public int markConnected() { return 0; }

    public int getTotalElapsed() {
        return 0;
    }
}
