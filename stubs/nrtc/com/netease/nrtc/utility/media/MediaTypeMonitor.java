// Stand-in for NetEase NRTC (RTC engine) MediaTypeMonitor: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.media;

import android.content.Context;
import com.netease.nrtc.engine.impl.RtcEngineImpl;

public class MediaTypeMonitor {
    public static MediaTypeMonitor getInstance() {
        return instance;
    }

    private static final MediaTypeMonitor instance = new MediaTypeMonitor();

    public void start(Context a0) {
    }

    public void register(RtcEngineImpl a0, boolean a1) {
    }

    public void stop() {
    }

    public interface MediaTypeListener {
    }
}
