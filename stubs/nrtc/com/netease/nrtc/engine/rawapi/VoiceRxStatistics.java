// Stand-in for NetEase NRTC (RTC engine) VoiceRxStatistics: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

public class VoiceRxStatistics {
    public int freezeSessionRate;

    public int gapPacketCount;

    public int outOfDatePacketCount;
}
