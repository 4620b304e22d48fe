// Stand-in for NetEase NRTC (RTC engine) RemoteClientStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class RemoteClientStats {
    public static RemoteClientStats obtain() { return new RemoteClientStats(); }

    public int getVideoLossRate() { return 0; }

    public int getAudioBitrate() { return 0; }

    public int getAudioLossRate() { return 0; }

    public int getAudioFreezeCount() { return 0; }

    public long getAudioFreezeTime() { return 0; }

    public int getVideoBitrate() { return 0; }

    public int getAudioPackets() { return 0; }

    public int getVideoPackets() { return 0; }

    public int getAudioJitter() { return 0; }

    public int getVideoJitter() { return 0; }

    public int getAudioDelay() { return 0; }

    public int getVideoDelay() { return 0; }

    public int recycle() { return 0; }
}
