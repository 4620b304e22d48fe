// Stand-in for NetEase NRTC (RTC engine) WrappedNativeAudioFrame: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.frame;

public class WrappedNativeAudioFrame {
    public WrappedNativeAudioFrame(long a0, int a1) {
    }
}
