// Stand-in for NetEase NRTC (RTC engine) AudioStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class AudioStats {
    public static AudioStats obtain() { return new AudioStats(); }

    public int getRecordSampleRate() { return 0; }

    public int getPlayoutSampleRate() { return 0; }

    public int getRecordErrorCount() { return 0; }

    public int getRecordVolume() { return 0; }

    public int getPlayoutVolume() { return 0; }

    public int recycle() { return 0; }
}
