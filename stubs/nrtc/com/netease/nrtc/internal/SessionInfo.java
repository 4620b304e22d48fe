// Stand-in for NetEase NRTC (RTC engine) SessionInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class SessionInfo {
    public static SessionInfo obtain() { return new SessionInfo(); }

    public String getTurnIp() {
        return "";
    }

    public String getProxyIp() {
        return "";
    }

    public int recycle() { return 0; }

    public String getId() {
        return "";
    }
}
