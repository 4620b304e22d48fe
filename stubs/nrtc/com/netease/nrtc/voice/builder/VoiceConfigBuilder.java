// Stand-in for NetEase NRTC (RTC engine) VoiceConfigBuilder: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.builder;

import com.netease.nrtc.voice.config.VoiceConfig;

public class VoiceConfigBuilder {
    public static VoiceConfig build(int codec, int delay, int source, boolean highQuality, boolean highQualityLive, boolean aec, boolean ns) {
        VoiceConfig config = new VoiceConfig();
        config.codec = codec;
        return config;
    }
}
