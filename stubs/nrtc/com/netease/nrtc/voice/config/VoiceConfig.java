// Stand-in for NetEase NRTC (RTC engine) VoiceConfig: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.config;

public class VoiceConfig {
    public int channels;

    public int sampleRate;

    public int codec;
}
