// Stand-in for NetEase NRTC (RTC engine) RtcAgcConfig: automatic gain control settings; null keeps the default.
package com.netease.nrtc.engine.rawapi;

public class RtcAgcConfig {
    public Integer mode;
    public Boolean limiterEnabled;
    public Integer compressionGainDb;
    public Integer targetLevelDbfs;
}
