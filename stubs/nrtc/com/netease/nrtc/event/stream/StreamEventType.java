// Stand-in for NetEase NRTC (RTC engine) StreamEventType: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.event.stream;

public class StreamEventType {
    public static final int LOCAL_AUDIO_MUTE = 139;

    public static final int REMOTE_AUDIO_MUTE = 145;

    public static final int VIDEO_SUBSCRIBE = 870;

    public static final int PLAY_CAPTURED_AUDIO = 90;

    public static final int EXTERNAL_AUDIO_SOURCE = 965;

    public static final int MICROPHONE_MUTE = 617;

    public static final int SPEAKERPHONE = 157;

    public static final int VIDEO_MAX_BITRATE = 656;

    public static final int VIDEO_QUALITY = 286;

    public static final int VIDEO_FRAME_RATE = 352;

    public static final int VIDEO_FIXED_CROP_RATIO = 137;
}
