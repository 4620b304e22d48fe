// Stand-in for NetEase NRTC (RTC engine) SceneInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class SceneInfo {
    public void setAutoPublish(boolean a0) {
    }

    public void setAutoSubscribe(boolean a0) {
    }

    public void setSimulcastMode(int a0) {
    }

    public void reset() {
    }

    public boolean isAutoPublish() { return false; }

    public boolean isAutoSubscribe() { return false; }

    public int getSubscribeScale() { return 0; }
}
