// Stand-in for NetEase NRTC (RTC engine) NEMediaEngineConfig: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

import java.util.List;

public class NEMediaEngineConfig {
    /**
     * Every setter in this stub drops its argument, and the String-returning setters give back a
     * fixed string. So getTurnIp and getProxyIp return the same fixed value whatever
     * setTurnServers or setProxy were given.
     */
    public void setProxy(String a0) {
    }

    public void setTurnServers(String a0) {
    }

    public void setSocks5Enabled(boolean a0) {
    }

    public void setSocks5Info(ClientSocks5Info a0) {
    }

    public String setChannelName(String a0) {
        return "";
    }

    public String setEngineName(String a0) {
        return "";
    }

    public void setTraceFilter(int a0) {
    }

    public void setVideoCodec(int a0) {
    }

    public void setVideoResolution(int a0) {
    }

    public void setAudioCodec(int a0) {
    }

    public void setVideoEnabled(boolean a0) {
    }

    public void setAudienceRole(boolean a0) {
    }

    public String setEncryptToken(String a0) {
        return "";
    }

    public void setMobileNetworkCode(int a0) {
    }

    public void setClientRole(int a0) {
    }

    public void setServerAudioRecord(boolean a0) {
    }

    public void setServerVideoRecord(boolean a0) {
    }

    public void setServerRecordMode(int a0) {
    }

    public void setServerRecordSpeaker(boolean a0) {
    }

    public void setAudienceEnabled(boolean a0) {
    }

    public void setLiveMode(boolean a0) {
    }

    public String setAnchorName(String a0) {
        return "";
    }

    public void setServerLiveRecord(boolean a0) {
    }

    public void setAudioHighQuality(boolean a0) {
    }

    public void setAudioJitterType(int a0) {
    }

    public String setAutoAddKey(boolean a0) {
        return "";
    }

    public void setBweEnabled(boolean a0) {
    }

    public void setEngineInited(boolean a0) {
    }

    public void setSessionInited(boolean a0) {
    }

    public void setAudioProcessFlagA(boolean a0) {
    }

    public void setAudioProcessFlagB(boolean a0) {
    }

    public void setCodecPriority(int a0) {
    }

    public String getTurnIp() {
        return "";
    }

    public String getProxyIp() {
        return "";
    }

    public void setUserType(int a0) {
    }

    public void setAppKeyChannel(int a0) {
    }

    public void setProxyEnabled(boolean a0) {
    }

    public void setEncryptType(int a0) {
    }

    public void setNetworkType(int a0) {
    }

    public void setAnchorNameEnabled(boolean a0) {
    }

    public void setLayoutMode(int a0) {
    }

    public void setLayoutExtraInfo(int a0) {
    }

    public void setJitterMinDelay(int a0) {
    }

    public void setJitterStartDelay(int a0) {
    }

    public void setJitterMaxDelay(int a0) {
    }

    public void setJitterMode(int a0) {
    }

    public void setDisplayResolution(int a0) {
    }

    public String setUserId(long a0) {
        return "";
    }

    public String setChannelId(long a0) {
        return "";
    }

    public void setP2p(boolean p2p) {
    }

    public void setDTunnel(boolean dTunnel) {
    }

    public void setReproxy(java.util.List<String> reproxy) {
    }
}
