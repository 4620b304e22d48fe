// Stand-in for NetEase NRTC (RTC engine) NetStatInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.stats;

import com.netease.nrtc.internal.SessionInfo;

public class NetStatInfo {
    public static NetStatInfo obtain() { return new NetStatInfo(); }

    public int getJitter() { return 0; }

    public int getRtt() { return 0; }

    public int getRxAudioLossRate() { return 0; }

    public int getTxLossRate() { return 0; }

    public int getTxPackets() { return 0; }

    public int getRxPackets() { return 0; }

    public int getLostPackets() { return 0; }

    public int getTxBandwidth() { return 0; }

    public int getRxBandwidth() { return 0; }

    public int getTxFecRate() { return 0; }

    public int getRxFecRate() { return 0; }

    public int getArqRate() { return 0; }

    public int getTxAudioBitrate() { return 0; }

    public int getRxAudioBitrate() { return 0; }

    public int getTxVideoBitrate() { return 0; }

    public int getRxVideoBitrate() { return 0; }

    public int getLocalSimulcastModel() { return 0; }

    public int getLayerTxBitrate(int a0) { return 0; }

    public int getLayerTargetBitrate(int a0) { return 0; }

    public int getLayerMinBitrate(int a0) { return 0; }

    public int getLayerMaxBitrate(int a0) { return 0; }

    public int getLayerFrameRate(int a0) { return 0; }

    public int getLayerTargetFrameRate(int a0) { return 0; }

    public int getLayerLossRate(int a0) { return 0; }

    public int getLayerPacketCount(int a0) { return 0; }

    public int getLayerFecCount(int a0) { return 0; }

    public int getLayerEncodeWidth(int a0) { return 0; }

    public int getLayerEncodeHeight(int a0) { return 0; }

    public int getLayerSendWidth(int a0) { return 0; }

    public int getLayerSendHeight(int a0) { return 0; }

    public int recycle() { return 0; }
}
