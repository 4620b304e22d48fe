// Stand-in for NetEase NRTC (RTC engine) IRtcEngine: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

import com.netease.nrtc.sdk.audio.IPlayAudioCallBack;
import com.netease.nrtc.sdk.audio.IRemoteAudioCallBack;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.render.IVideoRender;

/**
 * Declares the abstract engine surface: joining and leaving channels, publish and subscribe,
 * muting, audio mixing and effects, recording, rendering and parameters. Only the two static
 * version methods have bodies.
 */
public abstract class IRtcEngine {
    public abstract int disableVideo();
    public abstract int dispose() throws IllegalStateException;
    public abstract int enableVideo();
    public abstract int getConnectStatus();
    public abstract RtcParameters getParameters(RtcParameters options);
    public abstract int getRole();
    public abstract boolean isAutoPublishVideo();
    public abstract boolean isAutoSubscribeAudio();
    public abstract boolean isAutoSubscribeVideo();
    public abstract boolean isMicrophoneMute();
    public abstract boolean isSpeakerphoneOn();
    public abstract int joinChannel(RtcConfig config, long timestamp) throws RuntimeException;
    public abstract int leaveChannel();
    public abstract boolean localAudioStreamMuted();
    public abstract boolean localVideoStreamMuted();
    public abstract int muteLocalAudioStream(boolean mute);
    public abstract int muteLocalVideoStream(boolean mute);
    public abstract int muteRemoteAudioStream(long uid, boolean mute);
    public abstract int muteRemoteVideoStream(long uid, boolean mute);
    public abstract int pauseAudioMixing();
    public abstract int playAudioEffect(int id, int loopback, boolean send, float volume);
    public abstract void preloadAudioEffect(int id, String path);
    public abstract int publishVideo();
    public abstract void rate(int rating, String description);
    public abstract int setPlayCapturedAudioVolume(float volume);
    public abstract int startPlayCapturedAudio();
    public abstract int setVideoQualityStrategy(int strategy);
    public abstract int setChannelProfile(int profile);
    public abstract int setExternalAudioMixingStream(boolean enable, boolean asSource, boolean asSink);
    public abstract int setExternalAudioSource(boolean enable);
    public abstract int pushExternalAudioMixingStream(byte[] data, int offset, int length, int sampleRate);
    public abstract int resumeAudioMixing();
    public abstract int seekAudioMixing(long position);
    public abstract void selectAudioDevice(int device);
    public abstract void setAsMainArea(long uid, IRtcRoomServerHandler listener);
    public abstract int setAudioMixingPlaybackVolume(float volume);
    public abstract int setAudioMixingSendVolume(float volume);
    public abstract int setAutoPublish(boolean autoPub, boolean autoSub);
    public abstract int setLocalVideoSimulcastModel(int model);
    public abstract int setPublishFallbackOption(int option);
    public abstract int setRole(int role);
    public abstract void setNewLoginConfig(RtcConfig connectConfig);
    public abstract void setParameters(RtcParameters parameters) throws IllegalArgumentException;
    public abstract int setMicrophoneMute(boolean mute);
    public abstract int setSpeakerphoneOn(boolean enable);
    public abstract int setupLocalVideoRenderer(IVideoRender render, int type, boolean mirror);
    public abstract int setupRemoteVideoRenderer(IVideoRender render, long uid, int type, boolean mirror);
    public abstract int setupVideoCapturer(IVideoCapturer capturer);
    public abstract int startAVRecording(long uid);
    public abstract int startAudioRecording();
    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, float volume);
    public abstract int pushExternalAudioData(byte[] data, int length, int sampleRate, int channels, int bytesPerSample, boolean streamType) throws NullPointerException, IllegalArgumentException;
    public abstract boolean registerRemoteAudioCallBack(long uid, IRemoteAudioCallBack callBack);
    public abstract boolean registerPlayAudioCallBack(IPlayAudioCallBack callBack);
    public abstract boolean remoteAudioStreamMuted(long uid);
    public abstract boolean remoteVideoStreamMuted(long uid);
    public abstract int startVideoPreview();
    public abstract int stopAVRecording(long uid);
    public abstract int stopAudioMixing();
    public abstract int stopAudioRecording();
    public abstract int stopPlayAudioEffect(int id);
    public abstract int stopPlayCapturedAudio();
    public abstract int stopVideoPreview();
    public abstract int subscribeActiveAudio();
    public abstract int subscribeVideo(long uid, int type);
    public abstract int switchCommunicateMode(int mode);
    public abstract int takeSnapshot(long uid);
    public abstract int unpublishVideo();
    public abstract int unsubscribeActiveAudio();
    public abstract int unsubscribeVideo(long uid);
    /**
     * This overload takes the older javax.microedition EGL context, and the one below takes the
     * android.opengl context.
     */
    public abstract int updateSharedEGLContext(javax.microedition.khronos.egl.EGLContext context);
    public abstract int startAudioRecording(int sampleRate);
    public abstract int updateSharedEGLContext(android.opengl.EGLContext eglContext);

    /**
     * Fixed build code; NativeVersion.nativeBuildVersionCode returns this same value.
     */
    public static int versionCode() {
        return 1012;
    }

    /**
     * Fixed version name, not read from any native library.
     */
    public static String versionName() {
        return "6.5.0";
    }
}
