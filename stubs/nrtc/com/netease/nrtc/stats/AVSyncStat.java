// Stand-in for NetEase NRTC (RTC engine) AVSyncStat: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class AVSyncStat {
    public static AVSyncStat obtain() { return new AVSyncStat(); }
}
