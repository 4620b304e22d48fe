// Stand-in for NetEase NRTC (RTC engine) IVideoRender: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.render;

public interface IVideoRender {
    boolean isAttachedToSession();

    int getAttachedSession();
}
