// Stand-in for NetEase NRTC (RTC engine) RtcNetDetectResult: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

public class RtcNetDetectResult {
    public int toJsonObj() { return 0; }
}
