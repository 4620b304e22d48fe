// Stand-in for NetEase NRTC (RTC engine) AudioConfigStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class AudioConfigStats {
    public static AudioConfigStats obtain() { return new AudioConfigStats(); }

    public int getAecDelay() { return 0; }

    public int getAecNonlinear() { return 0; }

    public int getAecType() { return 0; }

    public int getAecCompressLevel() { return 0; }

    public int getNsType() { return 0; }

    public int getNsLevel() { return 0; }

    public int recycle() { return 0; }
}
