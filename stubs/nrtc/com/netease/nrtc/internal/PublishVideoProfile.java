// Stand-in for NetEase NRTC (RTC engine) PublishVideoProfile: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class PublishVideoProfile {
    public PublishVideoProfile(int a0, int a1, int a2, int a3) {
    }
}
