// Stand-in for NetEase NRTC (RTC engine) LoginStatsEvent: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report.login;

public class LoginStatsEvent {
    public void setMultiMode(boolean a0) {
    }

    public void setServerAudioRecord(boolean a0) {
    }

    public void setServerVideoRecord(boolean a0) {
    }

    public void setServerRecordMode(int a0) {
    }

    public void setServerRecordSpeaker(boolean a0) {
    }

    public void setLiveMode(boolean a0) {
    }

    public void setBweMode(int a0) {
    }

    public void setLoginCode(int a0) {
    }

    public String setUserId(String a0) {
        return "";
    }

    public String setChannelId(String a0) {
        return "";
    }

    public void setSignalElapsed(long a0) {
    }

    public void setConnectElapsed(long a0) {
    }

    public String setSessionId(String a0) {
        return "";
    }

    public void setEncoderInfo(int a0) {
    }

    public void setDecoderInfo(int a0) {
    }
}
