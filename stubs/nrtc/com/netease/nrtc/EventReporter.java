// Stand-in for NetEase NRTC (RTC engine) EventReporter: reports one event at once (through the EventBus stand-in).
package com.netease.nrtc;

public class EventReporter {
    public static void report(Object event) {
        EventBus.post(event);
    }
}
