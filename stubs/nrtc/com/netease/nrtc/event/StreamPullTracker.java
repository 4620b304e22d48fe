// Stand-in for NetEase NRTC (RTC engine) StreamPullTracker: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.event;

public class StreamPullTracker {
    public static StreamPullTracker getInstance() {
        return instance;
    }

    private static final StreamPullTracker instance = new StreamPullTracker();

    public boolean shouldReport(long a0, int a1) { return false; }

    public int markSubscribed(long a0, long a1) { return 0; }

    public int remove(long a0) { return 0; }
}
