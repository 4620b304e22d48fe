// Stand-in for NetEase NRTC (RTC engine) VideoEngine: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

import android.content.Context;
import com.netease.nrtc.engine.impl.RtcEngineImpl;

import com.netease.nrtc.stats.DecodeStatInfo;
import com.netease.nrtc.stats.EncodeStatInfo;

import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.render.IVideoRender;

public class VideoEngine {
    public void setEncodeMode(int a0) {
    }

    public int stopSend() { return 0; }

    public int startSend() { return 0; }

    public void release() {
    }

    public void stopPublish() {
    }

    public void muteLocal() {
    }

    public void unmuteLocal() {
    }

    public void requestKeyFrame(int a0) {
    }

    public void onReceiveFrame(long a0, int a1, byte[] a2, int a3, boolean a4) {
    }

    public void onSubscribed(long a0, int a1) {
    }

    public boolean setupLocalRenderer(IVideoRender a0, int a1, boolean a2) { return false; }

    public boolean setupRemoteRenderer(IVideoRender a0, long a1, int a2, boolean a3) { return false; }

    public int setupCapturer(IVideoCapturer a0) { return 0; }

    public void setLocalRecording(boolean a0) {
    }

    public boolean isRemoteVideoActive(long a0) { return false; }

    public boolean isExternalVideoSource() { return false; }

    public int getCaptureDeviceCount() { return 0; }

    public void startRender(long a0) {
    }

    public void setRecording(boolean a0) {
    }

    public void stopRender(long a0) {
    }

    public void stopPreview() {
    }

    public boolean takeSnapshot(long a0) { return false; }

    public int init() { return 0; }

    public void prepareChannel(long a0) {
    }

    public void startRendering(long a0) {
    }

    public void stopReceive(long a0) {
    }

    public EncodeStatInfo getEncodeStats(int a0) {
        return new EncodeStatInfo();
    }

    public void deleteChannel(long a0) {
    }

    public void stopRendering(long a0) {
    }

    public void setRotation(int a0) {
    }

    public void resetCodec(boolean a0) {
    }

    public void setFrameFilter(Boolean a0) { }

    public void setFrameFilterNew(Boolean a0) { }

    public void setFrameFilterFormat(Integer a0) { }

    public void setFixedCropRatio(int a0) { }

    public void setRotateInRendering(boolean a0) { }

    public void setLocalPreviewMirror(Boolean a0) { }

    public void setTransportMirror(Boolean a0) { }

    public void onDropFrame(int a0, int a1, int a2) {
    }

    public boolean isStarted() { return false; }

    public boolean isHwEncoding() { return false; }

    public int getLocalPreviewMirror() { return 0; }

    public int getTransportMirror() { return 0; }

    public int getFrameFilter() { return 0; }

    public int getFrameFilterFormat() { return 0; }

    public boolean updateRemoteStream(long a0, long a1) { return false; }

    public void configureStreams(int a0, int a1, int a2, int a3, int a4) {
    }

    public void setRemoteSubscribed(boolean a0, int a1) {
    }

    public void startPreview(int a0, int a1, int a2, int a3, int a4) {
    }

    public VideoRecvState getRecvState(long a0) {
        return new VideoRecvState();
    }

    public VideoFormat getVideoFormat(int a0) {
        return new VideoFormat();
    }

    public String getCaptureName() {
        return "";
    }

    public EncodeStatInfo getEncodeStatInfo(int a0) {
        return new EncodeStatInfo();
    }

    public DecodeStatInfo getDecodeStatInfo(long a0) {
        return new DecodeStatInfo();
    }

    public void setDecodeLevel(long a0, int a1) {
    }

    public void startReceive(long a0, int a1, boolean a2, boolean a3) {
    }

    public void setRenderLevel(long a0, int a1) {
    }

    public boolean isHwDecoding(long a0) { return false; }

    public void setMaxBitrate(int a0) {
    }

    public void setCaptureOrientation(int a0) {
    }

    public VideoEngine(Context a0, RtcEngineImpl a1, RtcEngineImpl a2) {
    }

    public String setProtocolVersion(long a0, int a1) {
        return "";
    }

    public void configureSender(long a0, int a1, boolean a2, boolean a3) {
    }

    public void setLocalUid(long a0) {
    }

    public void setDefaultRotation(int a0) { }

    public boolean updateSharedEglContext(Object context) {
        return true;
    }

    public VideoResolution getCaptureFormat(int index) {
        return new VideoResolution(0, 0);
    }

    public VideoResolution getPreviewFormat() {
        return new VideoResolution(0, 0);
    }

    public VideoResolution getMainResolution() {
        return new VideoResolution(0, 0);
    }

    public VideoResolution getSecondaryResolution() {
        return new VideoResolution(0, 0);
    }

    public boolean setSharedEglContext(Object context) {
        return true;
    }

    public void updateBitrate(int a0, int a1, float a2, int a3) {
    }
}
