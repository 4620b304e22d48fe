// Stand-in for NetEase NRTC (RTC engine) ResourceHolder: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.helper;

public class ResourceHolder {
    public void release() {
    }
}
