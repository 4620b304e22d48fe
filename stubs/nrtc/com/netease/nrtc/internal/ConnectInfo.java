// Stand-in for NetEase NRTC (RTC engine) ConnectInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class ConnectInfo {
    public void setMaxVideoBitrate(long a0) {
    }

    public void setMinVideoBitrate(long a0) {
    }

    public void setCode(int a0) {
    }

    public void setAudioBitrate(int a0) {
    }

    public String setAudioEngineVersion(String a0) {
        return "";
    }

    public String setVideoEngineVersion(String a0) {
        return "";
    }

    public void setExtra(int a0) {
    }
}
