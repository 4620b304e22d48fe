// Stand-in for NetEase NRTC (RTC engine) IVideoCapturer: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.sdk.video;

public interface IVideoCapturer {
}
