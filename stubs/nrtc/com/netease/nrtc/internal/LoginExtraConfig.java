// Stand-in for NetEase NRTC (RTC engine) LoginExtraConfig: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class LoginExtraConfig {
    public void setEncryptType(int a0) {
    }

    public String setEncryptKey(String a0) {
        return "";
    }

    public int getEncryptType() { return 0; }
}
