// Stand-in for NetEase NRTC (RTC engine) NRtcDebugBridge: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.debug;

public class NRtcDebugBridge {
}
