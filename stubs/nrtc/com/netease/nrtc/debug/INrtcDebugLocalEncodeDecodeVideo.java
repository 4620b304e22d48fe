// Stand-in for NetEase NRTC (RTC engine) INrtcDebugLocalEncodeDecodeVideo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.debug;

public interface INrtcDebugLocalEncodeDecodeVideo {
    int release();
}
