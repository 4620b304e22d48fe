// Stand-in for NetEase NRTC (RTC engine) IRtcEventHandler: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

import com.netease.nrtc.stats.NetStatInfo;

import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import java.util.Set;

public interface IRtcEventHandler {
    int onSessionStats(SessionStats a0);

    int onLeaveChannel(SessionStats a0);

    int onPublishVideoResult(int a0);

    int onRemotePublishVideo(long a0, int[] a1);

    int onRemoteUnpublishVideo(long a0);

    int onSubscribeAudioResult(int a0);

    int onSubscribeVideoResult(long a0, int a1, int a2);

    int onUnpublishVideoResult(int a0);

    int onUnsubscribeAudioResult(int a0);

    int onUnsubscribeVideoResult(long a0, int a1, int a2);

    int onDeviceEvent(int a0, String a1);

    int onAudioDeviceChanged(int a0, Set<Integer> a1, boolean a2);

    int onReloginCallback(int a0, RtcConfig a1);

    int onAVRecordingCompletion(long a0, String a1);

    int onDisconnectServer(int a0);

    int onAudioRecordingCompletion(String a0);

    int onFirstVideoFrameRendered(long a0);

    int onProtocolIncompatible(int a0);

    int onConnectionTypeChanged(int a0);

    int onAudioEffectPlayEvent(int a0, int a1);

    int onLiveEvent(int a0);

    int onFirstVideoFrameAvailable(long a0);

    int onVideoFpsReported(long a0, int a1);

    int onUserLeave(long a0, RtcStats a1, int a2);

    int onLowStorageSpaceWarning(long a0);

    int onAVRecordingStart(long a0, String a1);

    int onAudioRecordingStart(String a0);

    int onJoinedChannel(int a0, int a1, int a2, int a3);

    int onAudioMixingEvent(int a0);

    int onUserJoined(long a0);

    int onReportSpeaker(int a0, long[] a1, int[] a2, int a3);

    int onNetworkQuality(long a0, int a1, NetStatInfo a2);
}
