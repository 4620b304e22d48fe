// Stand-in for NetEase NRTC (RTC engine) SettingKeys: the names of the compatibility settings.
package com.netease.nrtc.settings;

public class SettingKeys {
    public static final String VOICE_SEND_OFFSET = "voice_send_offset";
    public static final String VOICE_CAPTURE_OPTION = "voice_capture_option";
    public static final String VOICE_PLAYOUT_OPTION = "voice_playout_option";
    public static final String ENABLE_CRASH_CATCH = "enable_crash_catch";
    public static final String PROXY = "proxy";
    public static final String TURN = "turn";
    public static final String JITTER_MIN_DELAY = "jitter_min_delay";
    public static final String JITTER_START_DELAY = "jitter_start_delay";
    public static final String JITTER_MAX_DELAY = "jitter_max_delay";
    public static final String JITTER_MODE = "jitter_mode";
    public static final String OVERUSE_THRESHOLD = "overuse_threshold";
    public static final String QOS_VIDEO_INIT_BITRATE_MODE = "qos_video_init_bitrate_mode";
    public static final String QOS_MUSIC_QOS_ROLLBACK = "qos_music_qos_rollback";
    public static final String QOS_TURN_OFF_VIDEO = "qos_turn_off_video";
    public static final String QOS_MIN_KEEP_AUDIO_MODE = "qos_min_keep_audio_mode";
    public static final String QOS_AUDIO_JITTER_TYPE = "qos_audio_jitter_type";
    public static final String QOS_ARQ_MODE = "qos_arq_mode";
    public static final String QOS_BWE_MODE = "qos_bwe_mode";
    public static final String STUCK_CHECK_ENABLED = "stuck_check_enabled";
}
