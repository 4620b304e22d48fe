// Stand-in for NetEase NRTC (RTC engine) NEMediaEngineSink: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

import java.util.ArrayList;
import java.util.Map;
import com.netease.nrtc.stats.NetStatInfo;

/**
 * Of these callbacks, the stub NEMediaEngine calls only onConnected and onLogin after a login, and
 * onLogoutFinished after a leave.
 */
public interface NEMediaEngineSink {
    void onConnected(ConnectInfo info);
    void onForceIdrFrame(long uuid, int width);
    void onLiveEvent(int type);
    void onLogin(LoginResInfo info);
    void onLogoutFinished();
    void onNetQualityChange(long uuid, int index, NetStatInfo info);
    void onP2PState(int state);
    void onPeerDisconnected();
    void onPeerNetTypeChange(int type);
    void onPeopleJoined(long u, PeopleJoinInfo info);
    void onPeopleLeft(long u, int n);
    void onProtocolIncompatible(int n);
    void onPublicIpChange(String key, boolean needConnectCallback);
    void onPublishVideoResult(Map<Integer, PublishVideoProfile> profiles, int code);
    void onReLogin(LoginResInfo info);
    void onReceiveVideo(byte[] data, long uuid, int payload, int width, int height, boolean key);
    void onReceivedAudioSignal(long uuid, long n1, long n2, long n3, long n4, long n5, long n6);
    void onReloginCallback(int f);
    void onRemotePublishVideo(long uuid, ArrayList<Integer> newSubTypeList);
    void onRemoteSubscribeCallback(ArrayList<RemoteSubscribeLocalInfo> remoteset);
    void onRemoteUnpublishVideo(long uuid);
    void onRemoteUnsubscribeCallback();
    void onRequestChangeVideoBitrate(int channel, int fps, float rate, int congest);
    void onSendAudioSignal(int n1, int n2);
    void onServerDisconnected(int n);
    void onSubscribeAudioResult(int code);
    void onSubscribeVideoResult(long uuid, int type, int code);
    void onUnpublishVideoResult(int code);
    void onUnsubscribeAudioResult(int code);
    void onUnsubscribeVideoResult(long uuid, int type, int code);
    void onVideoDropFrame(int n1, int n2, int n3);
    boolean canReceiveAudio(long uid);
    void onFirstFramePkgReceived(long accountId);
    void onSpeakerVolume(long id, int volume);
    void onConnectionTypeChanged(int type);
    boolean checkRemoteStream(long accountId, long checkSum);
}
