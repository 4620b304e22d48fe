// Stand-in for NetEase NRTC (RTC engine) AudioRxInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class AudioRxInfo {
    public void setStuckTimeInterval(long a0) {
    }

    public static AudioRxInfo obtain() { return new AudioRxInfo(); }
}
