// Stand-in for NetEase NRTC (RTC engine) VideoSubscriber: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video;

public class VideoSubscriber {
    public void release() {
    }

    public int getLayer(int a0) { return 0; }
}
