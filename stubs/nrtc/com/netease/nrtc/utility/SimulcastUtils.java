// Stand-in for NetEase NRTC (RTC engine) SimulcastUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import com.netease.nrtc.video.engine.VideoResolution;

public class SimulcastUtils {
    public static int checkResult(int a0) { return 0; }

    public static VideoResolution getLowResolution(VideoResolution main) {
        return new VideoResolution(main.width / 2, main.height / 2);
    }
}
