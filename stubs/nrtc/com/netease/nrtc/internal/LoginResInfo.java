// Stand-in for NetEase NRTC (RTC engine) LoginResInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class LoginResInfo {
    public int getResultCode() { return 0; }

    public String getServerIp() {
        return "";
    }

    public boolean isHighQualityAudioSupported() { return false; }

    public int getAudioFile() { return 0; }

    public int getVideoFile() { return 0; }

    public long getCode() {
        return code;
    }

    public long code;
}
