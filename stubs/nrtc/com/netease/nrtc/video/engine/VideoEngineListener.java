// Stand-in for NetEase NRTC (RTC engine) VideoEngineListener: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public interface VideoEngineListener {
    void onFirstFrameRendered(long uid);
    void onFirstVideoFrameAvailable(long userId);
    void onVideoFpsReported(long userId, int fps);
}
