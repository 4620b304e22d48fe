// Stand-in for NetEase NRTC (RTC engine) RtcConfig: the channel a client joins, as the server's join answer fills it.
package com.netease.nrtc.engine.rawapi;

import com.netease.nrtc.engine.impl.LogTraceInfo;

import java.util.List;

public class RtcConfig {
    public long channel;
    public long userId;
    public int appKeyChannel;
    public int userType;
    public byte[] encryptToken;
    public int encrypt_type;
    public List<List<String>> turn;
    public List<String> proxy;
    public List<String> detect;
    public List<String> reproxy;
    public LogTraceInfo logTrace;
    public boolean grayReleased;
    public String roomServerToken;
    public boolean p2p;
    public boolean dTunnel;
    public boolean gpl;
    public int limitVideoQuality;
    public NetworkProxy networkProxy;

    public static class NetworkProxy {
        public String scheme;
        public String host;
        public int port;
        public String userName;
        public String userPassword;
    }
}
