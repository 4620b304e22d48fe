// Stand-in for NetEase NRTC (RTC engine) MonitorHub: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor;

public class MonitorHub {
    public static MonitorHub getInstance() {
        return instance;
    }

    private static final MonitorHub instance = new MonitorHub();

    public void start() {
    }
}
