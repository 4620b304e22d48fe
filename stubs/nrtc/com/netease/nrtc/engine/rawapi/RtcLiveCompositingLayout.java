// Stand-in for NetEase NRTC (RTC engine) RtcLiveCompositingLayout: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

public class RtcLiveCompositingLayout {
    public int mode;

    public int extraInfo;
}
