// Stand-in for NetEase NRTC (RTC engine) RtcParameters: a bag of engine parameters by key, and which keys the
// engine reads and writes (the keys of RtcEngineImpl.getParameter and applyParameter); debug keys need PROTECTED.
package com.netease.nrtc.engine.rawapi;

import com.netease.yunxin.base.annotation.Privilege;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a per-instance key/value map plus a static key policy. READABLE and WRITABLE list which
 * keys may be read or written, keys containing debug need the PROTECTED privilege, and keys
 * starting with key_session_ fail runtimeSupported.
 */
public class RtcParameters {
    private static final Set<String> READABLE = new HashSet<>(Arrays.asList(
            "key_audio_call_proximity", "key_audio_capture_default_sample_rate",
            "key_audio_effect_acoustic_echo_canceler", "key_audio_effect_automatic_gain_control",
            "key_audio_effect_noise_suppressor", "key_audio_external_capture", "key_audio_frame_filter",
            "key_audio_high_quality", "key_audio_playback_default_sample_rate", "key_audio_report_speaker",
            "key_audio_special_codec", "key_device_default_rotation", "key_device_fixed_rotation",
            "key_device_rotation_fixed_offset", "key_profiles_enable_on_test_server", "key_sdk_enable_gpl",
            "key_server_audio_record", "key_server_live_record", "key_server_record_mode",
            "key_server_record_speaker", "key_server_video_record", "key_session_live_compositing_layout",
            "key_session_live_mode", "key_session_live_url", "key_session_multi_mode",
            "key_session_multi_mode_user_role", "key_video_capture_orientation", "key_video_decoder_mode",
            "key_video_encoder_mode", "key_video_fixed_crop_ratio", "key_video_fps_reported",
            "key_video_frame_filter", "key_video_frame_filter_format", "key_video_frame_rate",
            "key_video_local_preview_mirror", "key_video_max_bitrate", "key_video_preview_quality",
            "key_video_quality", "key_video_rotate_in_rending", "key_video_supported_hw_decoder",
            "key_video_supported_hw_encoder", "key_video_transport_mirror"));
    private static final Set<String> WRITABLE = new HashSet<>(Arrays.asList(
            "key_audio_adjust_captured_signal_volume", "key_audio_adjust_playback_signal_volume",
            "key_audio_call_proximity", "key_audio_capture_default_sample_rate",
            "key_audio_effect_acoustic_echo_canceler", "key_audio_effect_agc_config",
            "key_audio_effect_automatic_gain_control", "key_audio_effect_far_end_agc_config",
            "key_audio_effect_far_end_automatic_gain_control", "key_audio_effect_noise_suppressor",
            "key_audio_external_capture", "key_audio_frame_filter", "key_audio_high_quality",
            "key_audio_playback_default_sample_rate", "key_audio_process_dump_flag_debug",
            "key_audio_report_speaker", "key_audio_special_codec", "key_compatibility_config_local",
            "key_compatibility_config_server", "key_device_default_rotation", "key_device_fixed_rotation",
            "key_device_rotation_fixed_offset", "key_local_encode_decode_video", "key_netlib_audio_loopback",
            "key_netlib_video_loopback", "key_profile_trace_flag_debug", "key_profiles_enable_on_test_server",
            "key_sdk_enable_gpl", "key_sdk_feature_statistics", "key_server_audio_record", "key_server_live_record",
            "key_server_record_mode", "key_server_record_speaker", "key_server_video_record",
            "key_session_live_compositing_layout", "key_session_live_mode", "key_session_live_url",
            "key_session_multi_mode", "key_session_multi_mode_user_role", "key_video_capture_orientation",
            "key_video_decoder_mode", "key_video_encoder_mode", "key_video_encrypt_key", "key_video_encrypt_type",
            "key_video_fixed_crop_ratio", "key_video_fps_reported", "key_video_frame_filter",
            "key_video_frame_filter_format", "key_video_frame_filter_new", "key_video_frame_rate",
            "key_video_local_preview_mirror", "key_video_max_bitrate", "key_video_preview_quality",
            "key_video_quality", "key_video_rotate_in_rending", "key_video_transport_mirror"));

    private final Map<String, Object> values = new HashMap<>();

    public Set<String> keys() {
        return new HashSet<>(values.keySet());
    }

    public void setObject(String key, Object value) {
        values.put(key, value);
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    public void removeParameters(String key) {
        values.remove(key);
    }

    public static Set<String> getReadableKeys(Privilege privilege) {
        return getReadableKeys(READABLE, privilege);
    }

    /**
     * Keeps the keys that are both in READABLE and allowed by the privilege. For example,
     * key_audio_process_dump_flag_debug is dropped even under PROTECTED, because it is not in
     * READABLE.
     */
    public static Set<String> getReadableKeys(Set<String> keys, Privilege privilege) {
        Set<String> readable = new HashSet<>();
        for (String key : keys) {
            if (READABLE.contains(key) && checkPrivilege(key, privilege)) {
                readable.add(key);
            }
        }
        return readable;
    }

    public static boolean checkPrivilege(String key, Privilege privilege) {
        // Any key containing debug needs PROTECTED; other keys pass under any privilege, including
        // null.
        return privilege == Privilege.PROTECTED || !key.contains("debug");
    }

    public static boolean writeSupported(String key) {
        return WRITABLE.contains(key);
    }

    public static boolean runtimeSupported(String key) {
        return !key.startsWith("key_session_");
    }
}
