// Stand-in for NetEase NRTC (RTC engine) PullStateTracker: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report;

public class PullStateTracker {
    public static PullStateTracker getInstance() {
        return instance;
    }

    private static final PullStateTracker instance = new PullStateTracker();

    public long getStartTime(long a0) { return 0; }
}
