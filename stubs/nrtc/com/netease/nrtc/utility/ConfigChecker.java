// Stand-in for NetEase NRTC (RTC engine) ConfigChecker: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import com.netease.nrtc.engine.rawapi.RtcConfig;

public class ConfigChecker {
    public static int check(RtcConfig a0) { return 0; }

}
