// Stand-in for NetEase NRTC (RTC engine) LogWriter: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.log;

import com.netease.nrtc.engine.impl.LogTraceInfo;

public class LogWriter {
    public void setup(LogTraceInfo a0) {
    }

    public static LogWriter create(String dir) {
        return new LogWriter();
    }
}
