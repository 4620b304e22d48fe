// Stand-in for NetEase NRTC (RTC engine) VideoCapabilities: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public class VideoCapabilities {
    public static boolean init() { return false; }

    public static int getEncoderInfo() { return 0; }

    public static int getDecoderInfo() { return 0; }

    public static int getSupportedHwEncoders() { return 0; }

    public static int getSupportedHwDecoders() { return 0; }

    public static int getVideoQuality(int a0, int a1) { return 0; }
}
