// Stand-in for NetEase NRTC (RTC engine) IRtcNetDetectHandler: receives network-probe results.
package com.netease.nrtc.engine.rawapi;

public interface IRtcNetDetectHandler {
    void onDetectResult(int code, RtcNetDetectResult result);
}
