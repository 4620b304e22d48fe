// Stand-in for NetEase NRTC (RTC engine) SessionStats: a call's statistics as the engine reports them.
package com.netease.nrtc.sdk.common.statistics;

import java.util.ArrayList;
import java.util.List;

public class SessionStats {
    public int sessionState;
    public List<SimulcastVideo> simulcastVideos = new ArrayList<>();

    public static class SimulcastVideo {
        public int videoType;
        public int txVideoEncodedBitrate;
        public int txVideoEncodedFrameRate;
        public int txVideoSkipFrameRate;
    }
}
