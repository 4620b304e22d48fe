// Stand-in for NetEase NRTC (RTC engine) SystemEventMonitor: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.event;

import com.netease.nrtc.engine.impl.RtcEngineImpl;

public class SystemEventMonitor {
    public interface Listener {
    }

    public static SystemEventMonitor getInstance() {
        return instance;
    }

    private static final SystemEventMonitor instance = new SystemEventMonitor();

    public int addListener(RtcEngineImpl a0) { return 0; }

}
