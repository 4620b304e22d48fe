// Stand-in for NetEase NRTC (RTC engine) VideoUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.video;

public class VideoUtils {
    public static long restDisplayRotationTime() { return 0; }

    public static int surfaceRotationToRealWorldRotation(int rotation) {
        return (360 - rotation % 360) % 360;
    }
}
