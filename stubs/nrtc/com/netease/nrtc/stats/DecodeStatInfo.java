// Stand-in for NetEase NRTC (RTC engine) DecodeStatInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class DecodeStatInfo {
    public static DecodeStatInfo obtain() { return new DecodeStatInfo(); }

    public int getDecoderType() { return 0; }

    public int getDecodedFrames() { return 0; }

    public long getDecodeTime() { return 0; }

    public int recycle() { return 0; }
}
