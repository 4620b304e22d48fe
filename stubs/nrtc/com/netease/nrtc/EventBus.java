// Stand-in for NetEase NRTC (RTC engine) EventBus: carries the engine's report events to NetEase's reporters, which
// are not present; the events of the current session are kept until flushed.
package com.netease.nrtc;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final List<Object> pending = new ArrayList<>();
    private static String sessionId;

    public static synchronized void post(Object event) {
        pending.add(event);
    }

    public static synchronized void flush() {
        pending.clear();
    }

    public static synchronized void setSessionId(String id) {
        sessionId = id;
    }
}
