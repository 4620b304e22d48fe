// Stand-in for NetEase NRTC (RTC engine) ClientSocks5Info: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class ClientSocks5Info {
    public void setScheme(String a0) {
    }

    public String setUserName(String a0) {
        return "";
    }

    public void setPassword(String a0) {
    }

    public void setAddress(String a0) {
    }
}
