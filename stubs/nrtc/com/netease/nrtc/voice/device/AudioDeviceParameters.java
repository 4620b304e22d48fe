// Stand-in for NetEase NRTC (RTC engine) AudioDeviceParameters: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.device;

public class AudioDeviceParameters {

    public static int getDefaultCaptureSampleRate() { return 0; }

    public static int getDefaultPlaybackSampleRate() { return 0; }

    public static void setCaptureDefaultSampleRate(Integer rate) {
        captureDefaultSampleRate = rate;
    }

    public static void setPlaybackDefaultSampleRate(Integer rate) {
        playbackDefaultSampleRate = rate;
    }

    public static Integer captureDefaultSampleRate;
    public static Integer playbackDefaultSampleRate;
}
