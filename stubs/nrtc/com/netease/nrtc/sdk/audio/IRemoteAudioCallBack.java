// Stand-in for NetEase NRTC (RTC engine) IRemoteAudioCallBack: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.sdk.audio;

public interface IRemoteAudioCallBack {
}
