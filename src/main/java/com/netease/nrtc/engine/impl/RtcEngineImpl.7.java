package com.netease.nrtc.engine.impl;

import android.util.Pair;
import android.view.Surface;

import com.netease.nrtc.EventBus;
import com.netease.nrtc.compat.NrtcSettings;
import com.netease.nrtc.stats.event.StreamEvent;
import com.netease.nrtc.stats.event.StreamEventType;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcAgcConfig;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.utility.media.MediaTypeWatcher;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.core.BitrateCalculator;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEngineListener;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.effect.AudioEffectConfig;
import com.netease.nrtc.voice.device.AudioDeviceParameters;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import config.json.JsonConfig;
import media.debug.DebugVideoFactory;
import media.codec.CodecIdUtil;

/**
 * 底层引擎API封装，提供上层所需要的音、视频实时通话接口。
 */
public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback,
								NEMediaEngineSink, Recorder.RecordStateListener,
								Recorder.RecordEventListener,
								MediaTypeWatcher.MediaTypeListener,
								NetworkMonitor.NetworkStateListener, VideoEngineListener,
								VoiceEngineListener,
								AudioDeviceManager.AudioDeviceListener {

	/**
	 * Runnable wrapper that hands one event to a handler. A null handler turns the task into a
	 * no-op, so a task can be disarmed by clearing the field.
	 */
	public abstract static class AbsEventTask implements Runnable {

        public IRtcEventHandler handler;

        public AbsEventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The field is read once into a local, so a handler cleared between the null check and
            // the call can never reach dispatch as null.
            IRtcEventHandler current = handler;
            if (current != null) {
                dispatch(current);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }
	/**
	 * Volatile so every thread sees the latest count without locking. This does not make
	 * increments atomic.
	 */
	public static volatile int activeInstances;

	public AtomicInteger status = new AtomicInteger(1);
	public AtomicInteger connectStatus = new AtomicInteger(0);
	public IRtcEventHandler eventHandler;
	public String encryptKey;
	public NEMediaEngine mediaEngine;
	public VideoEngine videoEngine;
	public VoiceEngine voiceEngine;
	public Map<Long, MediaStatsSnapshot> remoteUsers;
	public boolean audioHighQuality;
	public RtcConfig config;
	public int level;
	public int audioDeviceState;
	public int captureOrientation;
	public boolean serverAudioRecord;
	public boolean serverVideoRecord;
	public int serverRecordMode;
	public boolean serverRecordSpeaker;
	public int defaultRotation;
	public boolean deviceFixedRotation;
	public int rotationFixedOffset;
	public int fixedCropRatio;
	public int cameraIndex;
	public int defaultVideoQuality;
	public int localMode = 2;
	public int remoteMode = 2;
	public boolean modeLocked = false;
	public int bweMode = 1;
	public int mSubscribeScale = 1;
	public int highResCount = 1;
	public int channelCount = 1;
	public boolean mLiveStarted = false;
	public INrtcDebugLocalEncodeDecodeVideo debugEncodeDecode;
	public boolean audioCallProximity;
	public boolean autoBitrateEnabled;
	public boolean serverLiveRecord;
	public boolean liveMode;
	public boolean audienceEnabled;
	public int role;
	public RtcLiveCompositingLayout liveCompositingLayout;
	public boolean videoFpsReported;
	public int encryptType;
	public boolean audioProcessFlagA;
	public boolean audioProcessFlagB;
	public int audioSpecialCodec;
	public int videoFrameRate;
	public String channelName;
	public boolean profilesEnableOnTestServer;

	/**
	 * Works in three steps: log the key, drop null values, then apply. Each value is cast to the
	 * type its key expects, so a value of the wrong type throws ClassCastException. A null key
	 * throws in the first switch, because a Java string switch does not accept null.
	 */
	private void applyParameter(String key, Object value) {
		int keyKind;
		switch (key) {
			case "key_session_live_url" : {
				keyKind = 0;
				break;
			}
			case "key_video_encrypt_type" : {
				keyKind = 1;
				break;
			}
			case "key_video_encrypt_key" : {
				keyKind = 2;
				break;
			}
			default : {
				keyKind = -1;
			}
		}

		// Sensitive keys are redacted before logging. The live URL is shown only as "url" or
		// "null", and the encryption type and key never reach the log.
		switch (keyKind) {
			case 0 : {
				Trace.i("RtcEngineImpl", "set parameter: ["
									+ key.toUpperCase()
									+ ", "
									+ (StringUtils.isEmpty((String) value) ? "null" : "url")
									+ "]");
				break;
			}
			case 1 :
			case 2 : {
				// encryption settings are not logged
				break;
			}
			default : {
				Trace.i("RtcEngineImpl", "set parameter: ["
									+ key.toUpperCase()
									+ ", "
									+ value
									+ "]");
			}
		}

		// This check runs after logging, so a null value still shows up in the log once as set and
		// then as ignored.
		if (value == null) {
			Trace.i("RtcEngineImpl", "ignore parameter: ["
								+ key.toUpperCase() + "]");
			return;
		}

		// status 3: engine is running
		switch (key) {
			case "key_server_audio_record" : {
				serverAudioRecord = (Boolean) value;
				if (serverAudioRecord) {
					MonitorEvent.markFeature(MonitorEvent.SERVER_AUDIO_RECORD);
				}
				break;
			}
			case "key_server_video_record" : {
				serverVideoRecord = (Boolean) value;
				if (serverVideoRecord) {
					MonitorEvent.markFeature(MonitorEvent.SERVER_VIDEO_RECORD);
				}
				break;
			}
			case "key_server_record_mode" : {
				serverRecordMode = (Integer) value;
				MonitorEvent.recordFeature(MonitorEvent.SERVER_RECORD_MODE,
									serverRecordMode);
				break;
			}
			case "key_server_record_speaker" : {
				serverRecordSpeaker = (Boolean) value;
				break;
			}
			case "key_audio_call_proximity" : {
				audioCallProximity = (Boolean) value;
				break;
			}
			// The max bitrate value is kept in cameraIndex, and the event and monitor record read
			// it from there. It is applied immediately only while the engine is running.
			case "key_video_max_bitrate" : {
				cameraIndex = (Integer) value;
				if (status.get() == 3) {
					applyMaxBitrate();
				}
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_MAX_BITRATE, "1",
									String.valueOf(cameraIndex)));
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_MAX_BITRATE,
									cameraIndex);
				break;
			}
			case "key_video_quality" : {
				// With multi-stream subscription active (mSubscribeScale != 0) and the engine
				// running, low quality is refused. The break leaves defaultVideoQuality unchanged
				// and posts no event.
				if (mSubscribeScale != 0
									&& status.get() == 3) {
					// 1: low quality
					if (1 == (Integer) value) {
						Trace.w("RtcEngineImpl", "QUALITY_LOW not allowed at multi stream");
						break;
					}
				}
				// The left operand is read before the assignment runs, so this compares the old
				// value with the new one and then stores the new one. Resolution and publish are
				// redone only on a real change. The event and monitor record below are sent even
				// when nothing changed.
				if (defaultVideoQuality != (defaultVideoQuality = (Integer) value)) {
					updateMaxResolution();
					retryPublishVideo();
				}
				if (config != null) {
					EventBus.post(new StreamEvent(
										StreamEventType.VIDEO_QUALITY, "1",
										String.valueOf(swapCodecIndex(defaultVideoQuality))));
				}
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_QUALITY,
									swapCodecIndex(defaultVideoQuality));
				break;
			}
			case "key_video_frame_rate" : {
				// Frame rate can change only while the engine is not running. When the change is
				// refused, the event still reports the current, unchanged rate.
				if (status.get() != 3) {
					int rate = (Integer) value;
					if (videoFrameRate != rate) {
						videoFrameRate = rate;
						updateVideoConfig();
					}
				} else {
					Trace.e("RtcEngineImpl",
										"status is running , cannot change video rate");
				}
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_FRAME_RATE, "1",
									String.valueOf(videoFrameRate)));
				// Buckets the rate for the monitor: 15 fps gives 15/5+1 = 4, 0 fps gives 1.
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_FRAME_RATE,
									videoFrameRate / 5 + 1);
				break;
			}
			case "key_video_encoder_mode" : {
				// An unrecognised mode string leaves the hardware flags as they were. The codec is
				// still reset when the engine is running.
				switch ((String) value) {
					case "media_codec_auto" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 0);
						BitrateCalculator.setForceHardwareEncoder(false);
						BitrateCalculator.setHardwareEncoderAllowed(true);
						break;
					}
					case "media_codec_software" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 1);
						BitrateCalculator.setForceHardwareEncoder(false);
						BitrateCalculator.setHardwareEncoderAllowed(false);
						break;
					}
					case "media_codec_hardware" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 2);
						BitrateCalculator.setForceHardwareEncoder(true);
						BitrateCalculator.setHardwareEncoderAllowed(true);
						break;
					}
					default :
				}
				if (status.get() == 3) {
					// true resets the encoder side, matching the encoder flags set above.
					videoEngine.resetCodec(true);
				}
				break;
			}
			case "key_video_decoder_mode" : {
				switch ((String) value) {
					case "media_codec_auto" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 0);
						BitrateCalculator.setForceHardwareDecoder(false);
						BitrateCalculator.setHardwareDecoderAllowed(true);
						break;
					}
					case "media_codec_software" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 1);
						BitrateCalculator.setForceHardwareDecoder(false);
						BitrateCalculator.setHardwareDecoderAllowed(false);
						break;
					}
					case "media_codec_hardware" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 2);
						BitrateCalculator.setForceHardwareDecoder(true);
						BitrateCalculator.setHardwareDecoderAllowed(true);
						break;
					}
					default :
				}
				if (status.get() == 3) {
					// false resets the decoder side, matching the decoder flags set above.
					videoEngine.resetCodec(false);
				}
				break;
			}
			case "key_video_preview_quality" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_PREVIEW_QUALITY);
				int newState = (Integer) value;
				// markFeature has already run at this point, so a repeated value is still recorded
				// as feature use even though no reconfiguration follows.
				if (audioDeviceState == newState) {
					return;
				}
				audioDeviceState = newState;
				updateMaxResolution();
				updateVideoConfig();
				break;
			}
			case "key_video_encrypt_type" : {
				encryptType = (Integer) value;
				break;
			}
			case "key_video_capture_orientation" : {
				captureOrientation = (Integer) value;
				videoEngine
									.setCaptureOrientation(VideoUtils.surfaceRotationToRealWorldRotation(captureOrientation));
				// The monitor records 2 for ROTATION_0 and ROTATION_180 and 1 for ROTATION_90 and
				// ROTATION_270. Any other value records nothing, but it is still passed to the
				// video engine above.
				switch (captureOrientation) {
					case Surface.ROTATION_0 :
					case Surface.ROTATION_180 : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_CAPTURE_ORIENTATION, 2);
						break;
					}
					case Surface.ROTATION_90 :
					case Surface.ROTATION_270 : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_CAPTURE_ORIENTATION, 1);
					}
					default :
				}
				break;
			}
			case "key_video_encrypt_key" : {
				encryptKey = (String) value;
				break;
			}
			case "key_audio_high_quality" : {
				audioHighQuality = (Boolean) value;
				MonitorEvent.markFeature(
									MonitorEvent.AUDIO_HIGH_QUALITY);
				break;
			}
			case "key_video_fps_reported" : {
				videoFpsReported = (Boolean) value;
				break;
			}
			case "key_audio_effect_automatic_gain_control" : {
				// Mode 0 disables AGC. Modes 1 and 2 enable it and choose whether the SDK or the
				// platform implementation is preferred. An unknown string changes nothing.
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 0);
						AudioEffectConfig.setAgcEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 1);
						AudioEffectConfig.setAgcEnabled(true);
						AudioEffectConfig.setAgcSdkPreferred(true);
						break;
					}
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 2);
						AudioEffectConfig.setAgcEnabled(true);
						AudioEffectConfig.setAgcSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_audio_effect_acoustic_echo_canceler" : {
				// Uses the same three-mode mapping as AGC, applied to echo cancellation.
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 0);
						AudioEffectConfig.setAecEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 1);
						AudioEffectConfig.setAecEnabled(true);
						AudioEffectConfig.setAecSdkPreferred(true);
						break;
					}
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 2);
						AudioEffectConfig.setAecEnabled(true);
						AudioEffectConfig.setAecSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_audio_effect_noise_suppressor" : {
				// Uses the same three-mode mapping as AGC, applied to noise suppression.
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 0);
						AudioEffectConfig.setNsEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 1);
						AudioEffectConfig.setNsEnabled(true);
						AudioEffectConfig.setNsSdkPreferred(true);
						break;
					}
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 2);
						AudioEffectConfig.setNsEnabled(true);
						AudioEffectConfig.setNsSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_video_frame_filter" : {
				videoEngine
									.setFrameFilter((Boolean) value);
				break;
			}
			case "key_video_frame_filter_new" : {
				videoEngine
									.setFrameFilterNew((Boolean) value);
				break;
			}
			case "key_video_frame_filter_format" : {
				videoEngine
									.setFrameFilterFormat((Integer) value);
				break;
			}
			case "key_audio_frame_filter" : {
				voiceEngine
									.setAudioFrameFilter((Boolean) value);
				break;
			}
			case "key_audio_report_speaker" : {
				voiceEngine
									.setReportSpeaker((Boolean) value);
				break;
			}
			case "key_video_fixed_crop_ratio" : {
				fixedCropRatio = (Integer) value;
				videoEngine
									.setFixedCropRatio(fixedCropRatio);
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_FIXED_CROP_RATIO, "1",
									String.valueOf(fixedCropRatio)));
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_FIXED_CROP_RATIO,
									fixedCropRatio);
				break;
			}
			case "key_device_default_rotation" : {
				defaultRotation = (Integer) value;
				videoEngine
									.setDefaultRotation(VideoUtils.surfaceRotationToRealWorldRotation(defaultRotation));
				break;
			}
			case "key_device_fixed_rotation" : {
				// Sets the same rotation as the default-rotation key and also marks it as fixed.
				// Nothing in this method clears the fixed flag afterwards.
				defaultRotation = (Integer) value;
				videoEngine
									.setDefaultRotation(VideoUtils.surfaceRotationToRealWorldRotation(defaultRotation));
				deviceFixedRotation = true;
				break;
			}
			case "key_device_rotation_fixed_offset" : {
				rotationFixedOffset = (Integer) value;
				break;
			}
			case "key_video_rotate_in_rending" : {
				autoBitrateEnabled = (Boolean) value;
				videoEngine
									.setRotateInRendering(autoBitrateEnabled);
				if (autoBitrateEnabled) {
					MonitorEvent.markFeature(
										MonitorEvent.VIDEO_ROTATE_IN_RENDERING);
				}
				break;
			}
			case "key_video_local_preview_mirror" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_LOCAL_PREVIEW_MIRROR);
				videoEngine
									.setLocalPreviewMirror((Boolean) value);
				break;
			}
			case "key_video_transport_mirror" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_TRANSPORT_MIRROR);
				videoEngine
									.setTransportMirror((Boolean) value);
				break;
			}
			case "key_audio_adjust_playback_signal_volume" : {
				voiceEngine
									.adjustPlaybackSignalVolume((Integer) value);
				break;
			}
			case "key_audio_adjust_captured_signal_volume" : {
				voiceEngine
									.adjustCapturedSignalVolume((Integer) value);
				break;
			}
			case "key_server_live_record" : {
				serverLiveRecord = (Boolean) value;
				break;
			}
			case "key_session_live_mode" : {
				liveMode = (Boolean) value;
				break;
			}
			case "key_session_multi_mode" : {
				audienceEnabled = (Boolean) value;
				break;
			}
			case "key_session_multi_mode_user_role" : {
				// Before the engine is running the role is only stored for later use. While it is
				// running, the role is applied immediately through setRole.
				int role = (Integer) value;
				if (status.get() != 3) {
					this.role = role;
				} else {
					setRole(role);
				}
				break;
			}
			case "key_session_live_url" : {
				// The live URL is passed on through setDeviceName.
				setDeviceName((String) value);
				break;
			}
			case "key_session_live_compositing_layout" : {
				liveCompositingLayout = (RtcLiveCompositingLayout) value;
				break;
			}
			case "key_audio_external_capture" : {
				voiceEngine
									.setExternalCapture((Boolean) value);
				break;
			}
			case "key_audio_effect_agc_config" : {
				// Every field is optional, and a null field leaves the current setting untouched.
				// The mode is applied only when CodecIdUtil accepts it as valid.
				RtcAgcConfig config = (RtcAgcConfig) value;
				if (config.mode != null
									&& CodecIdUtil.isCodecIdValid(config.mode)) {
					AudioEffectConfig
										.setAgcMode(config.mode);
				}
				if (config.limiterEnabled != null) {
					voiceEngine
										.setAgcLimiterEnabled(config.limiterEnabled);
				}
				if (config.compressionGainDb != null) {
					voiceEngine
										.setAgcCompressionGainDb(config.compressionGainDb);
				}
				if (config.targetLevelDbfs != null) {
					voiceEngine
										.setAgcTargetLevelDbfs(config.targetLevelDbfs);
				}
				break;
			}
			case "key_audio_effect_far_end_agc_config" : {
				// Same partial-update rules as the near-end AGC config, applied to the far-end
				// setters.
				RtcAgcConfig config = (RtcAgcConfig) value;
				if (config.mode != null
									&& CodecIdUtil.isCodecIdValid(config.mode)) {
					AudioEffectConfig
										.setFarEndAgcMode(config.mode);
				}
				if (config.limiterEnabled != null) {
					voiceEngine
										.setFarEndAgcLimiterEnabled(config.limiterEnabled);
				}
				if (config.compressionGainDb != null) {
					voiceEngine
										.setFarEndAgcCompressionGainDb(config.compressionGainDb);
				}
				if (config.targetLevelDbfs != null) {
					voiceEngine
										.setFarEndAgcTargetLevelDbfs(config.targetLevelDbfs);
				}
				break;
			}
			case "key_audio_effect_far_end_automatic_gain_control" : {
				AudioEffectConfig
								.setFarEndAgcEnabled("audio_effect_mode_sdk_builtin_priority".equals((String) value));
				break;
			}
			case "key_sdk_feature_statistics" : {
				handleFeatureRequest((Pair) value);
				break;
			}
			case "key_sdk_enable_gpl" : {
				EngineGlobals.joined = (Boolean) value;
				break;
			}
			case "key_audio_special_codec" : {
				audioSpecialCodec = (Integer) value;
				break;
			}
			case "key_compatibility_config_local" : {
				MonitorEvent.markFeature(
									MonitorEvent.COMPATIBILITY_CONFIG);
				NrtcSettings.loadLocalConfig((String) value);
				break;
			}
			case "key_compatibility_config_server" : {
				MonitorEvent.markFeature(
									MonitorEvent.COMPATIBILITY_CONFIG);
				NrtcSettings.loadServerConfig(
									EngineGlobals.appContext,
									(String) value);
				break;
			}
			case "key_audio_capture_default_sample_rate" : {
				AudioDeviceParameters
									.setCaptureDefaultSampleRate((Integer) value);
				break;
			}
			case "key_audio_playback_default_sample_rate" : {
				AudioDeviceParameters
									.setPlaybackDefaultSampleRate((Integer) value);
				break;
			}
			case "key_audio_process_dump_flag_debug" : {
				voiceEngine
									.setProcessDumpFlag((Integer) value);
				break;
			}
			case "key_local_encode_decode_video" : {
				// A parse failure is printed and swallowed. Fields assigned before the failing
				// call keep their new values. Missing JSON entries default to false and to counts
				// of 1.
				try {
					JsonConfig json = new JsonConfig(
										(String) value);
					EngineGlobals.debugSkipAuth = json
										.getBoolean("local_encode_encode_video",
															false);
					highResCount = json.getInt(
										"high_res_count", 1);
					channelCount = json.getInt(
										"low_res_count", 1);
					debugEncodeDecode = DebugVideoFactory
										.createDebugVideo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case "key_netlib_audio_loopback" : {
				audioProcessFlagB = (Boolean) value;
				break;
			}
			case "key_netlib_video_loopback" : {
				audioProcessFlagA = (Boolean) value;
				break;
			}
			case "key_profile_trace_flag_debug" : {
				mLiveStarted = (Boolean) value;
				// The filter goes to native tracing at once. The media engine gets it only if it
				// already exists, and it may not exist before the engine is created.
				int filter = computeTraceFilter();
				Trace.nativeSetTraceFilter(filter);
				if (mediaEngine != null) {
					mediaEngine.setTraceFilter(filter);
				}
				break;
			}
			case "key_profiles_enable_on_test_server" : {
				profilesEnableOnTestServer = (Boolean) value;
				break;
			}
			// Unknown keys were already logged above and are only reported here. No state changes
			// for them.
			default : {
				Trace.e("RtcEngineImpl", "set parameter ["
									+ key.toUpperCase() + "] unsupported!");
			}
		}
	}

}
