// Stand-in for NetEase NRTC (RTC engine) EncodeStatInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class EncodeStatInfo {
    public static EncodeStatInfo obtain() { return new EncodeStatInfo(); }

    public int getEncodedFrames() { return 0; }

    public long getEncodeTime() { return 0; }

    public int getKeyFrames() { return 0; }

    public int getWidth() { return 0; }

    public int getHeight() { return 0; }

    public int getCodecType() { return 0; }

    public int getEncodedBitrate() { return 0; }

    public int recycle() { return 0; }

    public int getBitrate() { return 0; }

    public int getFrameRate() { return 0; }
}
