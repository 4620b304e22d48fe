// Stand-in for NetEase NRTC (RTC engine) MonitorEvent: counts the API calls and features a session used (NetEase's
// monitoring server that would receive them is not present).
package com.netease.nrtc.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorEvent {
    public static final int MODE_SWITCH = 1;
    public static final int PLAY_AUDIO_EFFECT = 2;
    public static final int PLAY_CAPTURED_AUDIO_VOLUME = 3;
    public static final int VIDEO_QUALITY_STRATEGY = 4;
    public static final int CHANNEL_PROFILE = 5;
    public static final int SEEK_AUDIO_MIXING = 6;
    public static final int SET_AS_MAIN_AREA = 7;
    public static final int AUDIO_MIXING_PLAYBACK_VOLUME = 8;
    public static final int AUDIO_MIXING_SEND_VOLUME = 9;
    public static final int AUTO_PUBLISH = 10;
    public static final int SIMULCAST_MODEL = 11;
    public static final int SET_ROLE = 12;
    public static final int MICROPHONE_MUTE = 13;
    public static final int SPEAKERPHONE = 14;
    public static final int AV_RECORDING = 15;
    public static final int AUDIO_RECORDING = 16;
    public static final int PUSH_EXTERNAL_AUDIO = 17;
    public static final int REGISTER_REMOTE_AUDIO_CALLBACK = 18;
    public static final int REGISTER_PLAY_AUDIO_CALLBACK = 19;
    public static final int START_VIDEO_PREVIEW = 20;
    public static final int SUBSCRIBE_ACTIVE_AUDIO = 21;
    public static final int TAKE_SNAPSHOT = 22;
    public static final int ANCHOR_CHANGED = 23;
    public static final int SERVER_AUDIO_RECORD = 24;
    public static final int SERVER_VIDEO_RECORD = 25;
    public static final int SERVER_RECORD_MODE = 26;
    public static final int VIDEO_MAX_BITRATE = 27;
    public static final int VIDEO_FRAME_RATE = 28;
    public static final int VIDEO_ENCODER_MODE = 29;
    public static final int VIDEO_DECODER_MODE = 30;
    public static final int VIDEO_PREVIEW_QUALITY = 31;
    public static final int VIDEO_CAPTURE_ORIENTATION = 32;
    public static final int AUDIO_HIGH_QUALITY = 33;
    public static final int AUDIO_EFFECT_AGC = 34;
    public static final int AUDIO_EFFECT_AEC = 35;
    public static final int AUDIO_EFFECT_NS = 36;
    public static final int VIDEO_FIXED_CROP_RATIO = 37;
    public static final int VIDEO_ROTATE_IN_RENDERING = 38;
    public static final int VIDEO_LOCAL_PREVIEW_MIRROR = 39;
    public static final int VIDEO_TRANSPORT_MIRROR = 40;
    public static final int COMPATIBILITY_CONFIG = 41;
    public static final int AUDIO_MIXING = 42;
    public static final int PLAY_CAPTURED_AUDIO = 43;
    public static final int VIDEO_QUALITY = 44;

    private static final Map<Integer, Integer> counts = new ConcurrentHashMap<>();
    private static final Map<Integer, Integer> features = new ConcurrentHashMap<>();

    public static void reset() {
        counts.clear();
        features.clear();
    }

    public static void setServerUrl(String url) {
    }

    public static void record(int event) {
        counts.merge(event, 1, Integer::sum);
    }

    /**
     * A value already stored for the feature is kept; recordFeature below overwrites it instead.
     */
    public static void markFeature(int feature) {
        features.putIfAbsent(feature, 1);
    }

    public static void recordFeature(int feature, int value) {
        features.put(feature, value);
    }

    public static void report(int event) {
        record(event);
    }

    /**
     * Counts the event as the one-argument form does, then stores the value in features under the
     * event's own id, so event ids and feature ids share that map.
     */
    public static void report(int event, int value) {
        record(event);
        recordFeature(event, value);
    }
}
