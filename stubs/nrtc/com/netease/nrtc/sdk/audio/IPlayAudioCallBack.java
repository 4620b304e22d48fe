// Stand-in for NetEase NRTC (RTC engine) IPlayAudioCallBack: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.sdk.audio;

public interface IPlayAudioCallBack {
}
