// Stand-in for NetEase NRTC (RTC engine) VideoLayerWatcher: watches which local video layers nobody receives
// (device side): none is reported here.
package com.netease.nrtc.video;

import java.util.Set;

public class VideoLayerWatcher {
    public interface Listener {
        void onLowEnergyLayers(Set<Integer> layers);
    }

    private final Listener listener;

    public VideoLayerWatcher(Listener listener) {
        this.listener = listener;
    }
}
