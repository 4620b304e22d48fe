// Stand-in for NetEase NRTC (RTC engine) QualityStats: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.quality;

public class QualityStats {
    public static QualityStats getInstance() {
        return instance;
    }

    private static final QualityStats instance = new QualityStats();

    public int recordEncode(int a0, int a1) { return 0; }

    public int recordDecode(long a0, int a1) { return 0; }
}
