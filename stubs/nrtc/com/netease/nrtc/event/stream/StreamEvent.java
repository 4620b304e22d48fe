// Stand-in for NetEase NRTC (RTC engine) StreamEvent: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.event.stream;

public class StreamEvent {
    public StreamEvent(int a0, boolean a1) {
    }

    public StreamEvent(int a0, String a1, String a2, String a3) {
    }

    public StreamEvent(int a0, String a1, String a2) {
    }
}
