// Stand-in for NetEase NRTC (RTC engine) NrtcDebugLocalEncodeDecodeVideoDev: the debug encode/decode loop (no video here).
package com.netease.nrtc.debug;

public class NrtcDebugLocalEncodeDecodeVideoDev implements INrtcDebugLocalEncodeDecodeVideo {
    @Override
    public int release() {
        return 0;
    }
}
