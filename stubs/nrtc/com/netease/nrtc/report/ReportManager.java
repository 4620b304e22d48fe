// Stand-in for NetEase NRTC (RTC engine) ReportManager: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report;

public class ReportManager {
    public static ReportManager getInstance() {
        return instance;
    }

    private static final ReportManager instance = new ReportManager();

    public boolean shouldReport(long a0, int a1) { return false; }
}
