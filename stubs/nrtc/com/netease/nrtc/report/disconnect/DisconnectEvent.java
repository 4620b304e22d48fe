// Stand-in for NetEase NRTC (RTC engine) DisconnectEvent: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report.disconnect;

public class DisconnectEvent {
    public DisconnectEvent(long a0, String a1) {
    }
}
