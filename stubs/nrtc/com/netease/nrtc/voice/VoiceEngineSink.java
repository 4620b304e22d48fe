// Stand-in for NetEase NRTC (RTC engine) VoiceEngineSink: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice;

public interface VoiceEngineSink {
}
