// Stand-in for NetEase NRTC (RTC engine) IRtcEventHandler: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

import com.netease.nrtc.stats.NetStatInfo;

import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import java.util.Set;

/**
 * Callbacks the engine makes for session, publish and subscribe, device, recording, audio and
 * network events; the parameters are unnamed here.
 */
public interface IRtcEventHandler {
    void onSessionStats(SessionStats a0);

    void onLeaveChannel(SessionStats a0);

    void onPublishVideoResult(int a0);

    void onRemotePublishVideo(long a0, int[] a1);

    void onRemoteUnpublishVideo(long a0);

    void onSubscribeAudioResult(int a0);

    void onSubscribeVideoResult(long a0, int a1, int a2);

    void onUnpublishVideoResult(int a0);

    void onUnsubscribeAudioResult(int a0);

    void onUnsubscribeVideoResult(long a0, int a1, int a2);

    void onDeviceEvent(int a0, String a1);

    void onAudioDeviceChanged(int a0, Set<Integer> a1, boolean a2);

    void onReloginCallback(int a0, RtcConfig a1);

    void onAVRecordingCompletion(long a0, String a1);

    void onDisconnectServer(int a0);

    void onAudioRecordingCompletion(String a0);

    void onFirstVideoFrameRendered(long a0);

    void onProtocolIncompatible(int a0);

    void onConnectionTypeChanged(int a0);

    void onAudioEffectPlayEvent(int a0, int a1);

    void onLiveEvent(int a0);

    void onFirstVideoFrameAvailable(long a0);

    void onVideoFpsReported(long a0, int a1);

    void onUserLeave(long a0, RtcStats a1, int a2);

    void onLowStorageSpaceWarning(long a0);

    void onAVRecordingStart(long a0, String a1);

    void onAudioRecordingStart(String a0);

    void onJoinedChannel(int a0, int a1, int a2, int a3);

    void onAudioMixingEvent(int a0);

    void onUserJoined(long a0);

    void onReportSpeaker(int a0, long[] a1, int[] a2, int a3);

    void onNetworkQuality(long a0, int a1, NetStatInfo a2);
}
