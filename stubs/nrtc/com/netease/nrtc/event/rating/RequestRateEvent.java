// Stand-in for NetEase NRTC (RTC engine) RequestRateEvent: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.event.rating;

public class RequestRateEvent {
    public RequestRateEvent(String a0, long a1, int a2, String a3) {
    }
}
