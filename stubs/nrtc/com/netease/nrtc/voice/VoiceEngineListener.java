// Stand-in for NetEase NRTC (RTC engine) VoiceEngineListener: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice;

public interface VoiceEngineListener {
    void onAudioEffectPlayEvent(int id, int event);
    void onAudioMixingEvent(int event);
    void onUserAudioStateChanged(long id);
}
