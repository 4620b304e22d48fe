// Stand-in for NetEase NRTC (RTC engine) BitrateCalculator: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.core;

import android.content.Context;

public class BitrateCalculator {
    public static int maxBitrate(boolean a0) { return 0; }

    public static int minBitrate(boolean a0) { return 0; }

    public static int getDeviceResolutionLevel(Context a0, boolean a1) { return 0; }

    public static int adjustLevel(int a0, int a1) { return 0; }

    public static int limitLevel(int a0, int a1) { return 0; }

    public static boolean isHardwareDecodeAvailable() { return false; }

    public static boolean isHardwareDecodePreferred() { return false; }

    public static boolean isAutoDecodeAllowed() { return false; }

    public static boolean isHardwareEncodeAvailable() { return false; }

    public static boolean isHardwareEncodePreferred() { return false; }

    public static boolean isAutoEncodeAllowed() { return false; }

    public static int getDefaultVideoCodec(boolean a0) { return 0; }

    public static int getDefaultEncodeResolution(Context a0, boolean a1) { return 0; }

    public static int getDefaultDecodeResolution(boolean a0) { return 0; }

    public static int getUserEncodeResolution(int a0, int a1) { return 0; }

    public static void setForceHardwareEncoder(boolean a0) {
    }

    public static void setHardwareEncoderAllowed(boolean a0) {
    }

    public static void setForceHardwareDecoder(boolean a0) {
    }

    public static void setHardwareDecoderAllowed(boolean a0) {
    }

    public static int calculate(int a0, int a1) { return 0; }

}
