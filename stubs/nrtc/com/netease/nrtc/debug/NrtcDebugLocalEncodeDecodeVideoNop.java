// Stand-in for NetEase NRTC (RTC engine) NrtcDebugLocalEncodeDecodeVideoNop: the debug encode/decode loop (no video here).
package com.netease.nrtc.debug;

public class NrtcDebugLocalEncodeDecodeVideoNop implements INrtcDebugLocalEncodeDecodeVideo {
    @Override
    public int release() {
        return 0;
    }
}
