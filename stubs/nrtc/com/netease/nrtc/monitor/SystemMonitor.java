// Stand-in for NetEase NRTC (RTC engine) SystemMonitor: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor;

public class SystemMonitor {
    public static SystemMonitor getInstance() {
        return instance;
    }

    private static final SystemMonitor instance = new SystemMonitor();

    public void stop() {
    }
}
